// Stand-in (stubs/): a class under the name t2.a_2; o = the cached FlashlightOn icon.
package t2;

public final class a_2 {
    private static n0.f_2 flashlightOn;

    private a_2() {
    }

    public static n0.f_2 o() {
        if (flashlightOn == null) {
            flashlightOn = new n0.f_2("FlashlightOn", java.util.Collections.emptyList());
        }
        return flashlightOn;
    }
}
