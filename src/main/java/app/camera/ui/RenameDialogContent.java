/*
 * Supplies three composable slot bodies that all work on one captured text state. The first shows
 * the current text with fixed padding. The second hands a remembered StateAccessor to the button
 * call together with the cancel label. The third shows the text in a field and routes edits
 * through a remembered StateSetter. Each body runs only when the changed flags say so and
 * otherwise skips its group.
 */
package app.camera.ui;

import M.Z0_2;
import M.g1_2;
import M.g2_2;

import app.core.StateAccessor;
import app.core.StateSetter;
import kotlin.Unit;

// Composable slot bodies backed by one text state; the kind selects which one.
public final class RenameDialogContent implements h3.e_2 {
    public final int kind;
    /**
     * Shared by all kinds and captured by both remembered callbacks, so they all act on this same
     * state object.
     */
    public final P.e0_2 textState;

    public RenameDialogContent(P.e0_2 textState, int kind) {
        this.kind = kind;
        this.textState = textState;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        P.r_2 composer2 = (P.r_2) composer;
        // The changed flags arrive boxed; a null or non-Integer value throws on this unboxing.
        int changed2 = (Integer) changed;
        // Kind 0 shows read-only text, kind 1 shows a button, and every other kind shows an
        // editable text field.
        switch (kind) {
            case 0: {
                if (composer2.R(changed2 & 1, (changed2 & 3) != 2)) {
                    // Read on each run, so the shown text follows the state's current value.
                    String text = (String) textState.getValue();
                    // A null text is shown as an empty string instead of being passed on.
                    String textValue = text == null ? "" : text;
                    long white = i0.o_2.e;
                    g2_2.b(textValue, androidx.compose.foundation.layout.a_2.j(b0.m_2.a, 18, 10), white, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer2, 432, 0, 131064);
                } else {
                    composer2.U();
                }
                break;
            }
            case 1: {
                if (composer2.R(changed2 & 1, (changed2 & 3) != 2)) {
                    Object supplier = composer2.O();
                    // The supplier is created once on first composition and kept for later
                    // compositions.
                    if (supplier == P.l_2.a) {
                        // Built around the same textState reference, so the button reaches the
                        // state object itself rather than the text it held at creation.
                        supplier = new StateAccessor(textState, 10);
                        composer2.i0(supplier);
                    }
                    g1_2.g((h3.a_2) supplier, null, false, null, null, null, CameraPrompts.cancelLabel, composer2,
                            805306374, 510);
                } else {
                    composer2.U();
                }
                break;
            }
            default: {
                if (composer2.R(changed2 & 1, (changed2 & 3) != 2)) {
                    String labelText = (String) textState.getValue();
                    Object setter = composer2.O();
                    // The setter is remembered without keys, so it keeps writing to the textState
                    // captured first.
                    if (setter == P.l_2.a) {
                        setter = new StateSetter(textState, 4);
                        composer2.i0(setter);
                    }
                    // The remembered setter is the change callback, so every edit goes to the
                    // StateSetter built around textState.
                    Z0_2.a(labelText, (h3.c_2) setter, null, false, null, null, null, null, null, true, 0, 0, null, null,
                            composer2, 48, 8257532);
                } else {
                    composer2.U();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
