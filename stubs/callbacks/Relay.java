// Stand-in (stubs/): the onEditCommand lambda of Compose's legacy TextFieldDelegate.restartInput (merged class, kind 10)
// under the name callbacks.Relay. Edit commands are not modelled: the buffer's value is handed to onValueChange.
package callbacks;

public final class Relay implements h3.c_2 {
    public final model.EditBuffer editBuffer;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final jvm.ObjectBox session;
    public final int kind;

    public Relay(model.EditBuffer editBuffer, kotlin.jvm.functions.Function1 onValueChange, jvm.ObjectBox session, int kind) {
        this.editBuffer = editBuffer;
        this.onValueChange = onValueChange;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object g(Object commands) {
        onValueChange.invoke(editBuffer.value);
        return kotlin.Unit.INSTANCE;
    }
}
