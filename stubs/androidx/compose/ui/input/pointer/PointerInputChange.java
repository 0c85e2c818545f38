// Stand-in (stubs/): androidx.compose.ui.input.pointer.PointerInputChange (one type with pointer.Change).
package androidx.compose.ui.input.pointer;

import androidx.compose.ui.geometry.Offset;

public class PointerInputChange extends pointer.PointerChange {
    private final Offset position;
    private final Offset previousPosition;
    private final boolean pressed;
    private final boolean previousPressed;

    /**
     * Carries no id, uptime, pressure or type, unlike Compose's PointerInputChange.
     */
    public PointerInputChange(Offset position, Offset previousPosition, boolean pressed, boolean previousPressed) {
        this.position = position;
        this.previousPosition = previousPosition;
        this.pressed = pressed;
        this.previousPressed = previousPressed;
    }

    public Offset getPosition() {
        return position;
    }

    public Offset getPreviousPosition() {
        return previousPosition;
    }

    public boolean getPressed() {
        return pressed;
    }

    public boolean getPreviousPressed() {
        return previousPressed;
    }

    public boolean isConsumed() {
        return consumed;
    }
}
