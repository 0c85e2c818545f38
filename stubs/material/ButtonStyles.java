// Stand-in (stubs/): androidx.compose.material3.ButtonDefaults (ContentPadding) under the name material.ButtonStyles.
package material;

public final class ButtonStyles {
    /**
     * A plain string here, unlike Compose, where ContentPadding is a PaddingValues.
     */
    public static final Object contentPadding = "ButtonDefaults.ContentPadding";

    private ButtonStyles() {
    }
}
