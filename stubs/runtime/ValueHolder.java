// Stand-in (stubs/): kotlin.jvm.internal.Ref.ObjectRef (final) under the name runtime.ValueHolder (value = element).
package runtime;

public class ValueHolder {
    public Object value;
}
