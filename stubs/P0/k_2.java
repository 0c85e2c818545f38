// Stand-in (stubs/): Compose ui.text.input.ImeOptions under the name P0.k_2.
package P0;

public class k_2 {
    // ImeOptions.Default
    public static final k_2 g = new k_2();
}
