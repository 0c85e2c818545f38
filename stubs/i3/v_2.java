// Stand-in (stubs/): kotlin.jvm.internal.Ref.ObjectRef under the name i3.v_2 (e = element); a runtime.ValueHolder so casts between the names hold.
package i3;

public final class v_2 extends runtime.ValueHolder {
    public Object e;
}
