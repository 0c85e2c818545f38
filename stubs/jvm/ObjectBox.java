// Stand-in (stubs/): kotlin.jvm.internal.Ref.ObjectRef under the name jvm.ObjectBox (value = element).
package jvm;

public final class ObjectBox extends runtime.ValueHolder {
}
