// Stand-in (stubs/): kotlin.jvm.functions.Function1 (a Compose text-field callback) under the name textinput.InputCallback.
package textinput;

import kotlin.jvm.functions.Function1;

public interface InputCallback extends Function1<Object, Object> {
}
