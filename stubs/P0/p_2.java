// Stand-in (stubs/): Compose ui.text.input.PlatformTextInputService under the name P0.p_2.
package P0;

public interface p_2 {
    void a(u_2 oldValue, u_2 newValue);

    void b(u_2 value, k_2 imeOptions, h3.c_2 onEditCommand, h3.c_2 onImeActionPerformed);

    void c();

    void d();

    void e(h0.c_2 rect);

    void f();

    void g();

    void h(u_2 value, o_2 offsetMapping, K0.N_2 textLayoutResult, t0.z_2 textFieldToRootTransform,
           h0.c_2 innerTextFieldBounds, h0.c_2 decorationBoxBounds);
}
