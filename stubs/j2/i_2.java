// Stand-in (stubs/): androidx.core SoftwareKeyboardControllerCompat under the name j2.i_2 (e = its Impl).
package j2;

public class i_2 {
    public Object e;
}
