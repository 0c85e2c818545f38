/*
 * Draws the transient message in an animated slot: d reads the string from the captured state and,
 * only when one is present, hands it to the text call with a padded background modifier and a
 * fixed colour and size. Only kind 3 has a body; other kinds throw.
 */
package app.camera.ui;

import kotlin.Unit;

/**
 * Composable Function3 over one capture, chosen by kind: 3 (message state) is the
 * AnimatedVisibility content of the screen's transient message, white text on a dark pill.
 */
public final class MessageContent implements h3.f_2 {
    public final int kind;
    public final Object target;

    public MessageContent(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        if (kind != 3) {
            throw new IllegalStateException("kind " + kind);
        }
        P.r_2 composer = (P.r_2) composerArg;
        // target must be the message state; any other type makes this cast throw.
        String message = (String) ((P.e0_2) target).getValue();
        // The message is read again here; it may already be gone while the exit runs.
        if (message != null) {
            b0.p_2 pill = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.a(b0.m_2.a, i0.o_2.b(0.6F, i0.o_2.b), w.e_2.a(16)), 16, 8);
            M.g2_2.b(message, pill, i0.o_2.e, T1.v_2.w(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131064);
        }
        return Unit.INSTANCE;
    }
}
