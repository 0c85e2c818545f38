// Stand-in (stubs/): kotlin.jvm.internal.Ref.FloatRef under the name jvm.FloatBox (value = element).
package jvm;

public final class FloatBox {
    public float value;
}
