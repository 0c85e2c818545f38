// Stand-in (stubs/): kotlin.jvm.internal.Lambda under the name runtime.FunctionObject.
package runtime;

import kotlin.jvm.internal.Lambda;

public abstract class FunctionObject extends Lambda<Object> {
    public FunctionObject(int arity) {
        super(arity);
    }
}
