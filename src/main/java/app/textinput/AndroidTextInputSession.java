/*
 * Links an editable text value to the Android input method. It keeps the latest value, pushes it,
 * its selection and its composition to the InputMethodManager and to live input connections, and
 * turns start, show, hide and stop requests into queued commands. Commands go through
 * sendInputCommand, which queues them and posts an A0.o_2 runnable as a Choreographer frame
 * callback. Layout details arrive through h and sit in connectionState under its lock, and a
 * clears them again under the same lock when a new value comes in.
 */
package app.textinput;

import A0.E_2;
import A0.g0_2;

import K0.N_2;
import K0.Q_2;

import P0.b_2;
import P0.c_2;
import P0.k_2;
import P0.o_2;
import P0.p_2;
import P0.q_2;
import P0.u_2;
import P0.w_2;

import android.graphics.Rect;
import android.os.Build;
import android.view.Choreographer;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class AndroidTextInputSession implements p_2 {
    public final R.e_2 commandQueue;
    /**
     * Holds WeakReference entries to q_2 connections, so the session does not keep a connection
     * alive, and collected entries are skipped wherever the list is walked.
     */
    public final ArrayList connections;
    public final c_2 connectionState;
    public u_2 currentValue;
    public final b2.m_2 inputMethodHost;
    public boolean sessionActive;
    public k_2 imeOptions;
    public final View hostView;
    public Rect cursorRect;
    public h3.c_2 onImeEditorAction;
    public h3.c_2 onImeDismiss;
    public final PostingExecutor executor;
    public final Object lazyInstance;
    public A0.o_2 scheduledRunnable;

    public AndroidTextInputSession(View hostView, E_2 inputCapabilities) {
        // Builds the IME host: e is the view, f a lazily created value read through getValue as
        // the InputMethodManager, and g a helper of one type on API level 30 and above and another
        // below it.
        b2.m_2 imeHost = new b2.m_2();
        imeHost.e = hostView;
        g0_2 lazyValue = new g0_2(8, imeHost);
        imeHost.f = U2.a_2.c(U2.h_2.NONE, lazyValue);
        j2.i_2 imeVisibilityObserver = new j2.i_2();
        if (Build.VERSION.SDK_INT >= 30) {
            l1.g_2 impl31 = new l1.g_2(19, hostView);
            impl31.g = hostView;
            imeVisibilityObserver.e = impl31;
        } else {
            imeVisibilityObserver.e = new D.k_2(19, hostView);
        }
        imeHost.g = imeVisibilityObserver;
        Choreographer choreographer = Choreographer.getInstance();
        PostingExecutor executor = new PostingExecutor(0, choreographer);
        this.hostView = hostView;
        this.inputMethodHost = imeHost;
        this.executor = executor;
        this.onImeEditorAction = b_2.i;
        this.onImeDismiss = b_2.j;
        this.currentValue = new u_2(4, Q_2.b, "");
        this.imeOptions = k_2.g;
        this.connections = new ArrayList();

        g0_2 lazyInstanceFactory = new g0_2(9, this);
        this.lazyInstance = U2.a_2.c(U2.h_2.NONE, lazyInstanceFactory);
        this.connectionState = new c_2(inputCapabilities, imeHost);
        this.commandQueue = new R.e_2(new w_2[16]);
    }

    @Override
    public final void a(u_2 oldValue, u_2 newValue) {
        // Both comparisons use currentValue before it is overwritten just below; doing them
        // afterwards would compare newValue with itself.
        boolean selectionUnchanged = Q_2.b(this.currentValue.b, newValue.b);
        boolean compositionUnchanged = i3.k_2.a(this.currentValue.c, newValue.c);
        boolean unchanged = selectionUnchanged && compositionUnchanged;
        this.currentValue = newValue;
        int connectionCount = this.connections.size();

        // Every live connection receives the new value first, even when nothing is sent to the IME
        // afterwards.
        for (int i2 = 0; i2 < connectionCount; i2++) {
            q_2 inputConnectionWrapper = (q_2) ((WeakReference) this
                    .connections.get(i2)).get();
            if (inputConnectionWrapper != null) {
                inputConnectionWrapper.d = newValue;
            }
        }

        c_2 inputConnectionState = this.connectionState;
        Object obj = inputConnectionState.c;
        // Under the same lock h writes with, the value, transformation, layout, transform and
        // bounds that h stored are dropped, m going back to b_2.g, so a's clearing and an h update
        // never interleave.
        synchronized (obj) {
            inputConnectionState.j = null;
            inputConnectionState.l = null;
            inputConnectionState.k = null;
            inputConnectionState.m = b_2.g;
            inputConnectionState.n = null;
            inputConnectionState.o = null;
        }
        boolean sameValue = i3.k_2.a(oldValue, newValue);

        if (sameValue) {
            // Same value: only a selection or composition change is reported to the IME.
            if (!unchanged) {
                b2.m_2 host = this.inputMethodHost;
                int selectionStart = Q_2.f(newValue.b);
                int selectionEnd = Q_2.e(newValue.b);
                Q_2 composition = this.currentValue.c;
                // currentValue already equals newValue here; with no composition both candidate
                // bounds passed to updateSelection are -1.
                int compositionStart = composition != null ? Q_2.f(composition.a) : -1;
                int compositionEnd = -1;
                Q_2 composition2 = this.currentValue.c;
                if (composition2 != null) {
                    compositionEnd = Q_2.e(composition2.a);
                }
                InputMethodManager inputMethodManager = (InputMethodManager) ((U2.g_2) host.f).getValue();
                inputMethodManager.updateSelection((View) host.e, selectionStart, selectionEnd, compositionStart, compositionEnd);
                return;

            }
            return;
        }

        // Text changed, or composition changed under the same selection: the IME has to restart.
        if (oldValue != null && (!i3.k_2.a(oldValue.a.f, newValue.a.f)
                || Q_2.b(oldValue.b, newValue.b) && !i3.k_2.a(oldValue.c, newValue.c))) {
            b2.m_2 host = this.inputMethodHost;
            InputMethodManager imm = (InputMethodManager) ((U2.g_2) host.f).getValue();
            View view = (View) host.e;
            imm.restartInput(view);
            return;
        }

        // Reached when oldValue is null, or when the text matches and either the selection differs
        // or the composition matches. Only connections whose h flag is set receive the value and
        // selection, and extracted text is sent only when f is also set.
        int size = this.connections.size();
        for (int i = 0; i < size; i++) {
            q_2 inputConnection = (q_2) ((WeakReference) this.connections.get(i)).get();
            if (inputConnection != null) {
                u_2 textFieldValue = this.currentValue;
                b2.m_2 host = this.inputMethodHost;

                if (inputConnection.h) {
                    inputConnection.d = textFieldValue;
                    if (inputConnection.f) {
                        int token = inputConnection.e;
                        ExtractedText text = a.a_2.B(textFieldValue);

                        ((InputMethodManager) ((U2.g_2) host.f).getValue()).updateExtractedText((View) host.e, token, text);
                    }
                    Q_2 composition = textFieldValue.c;
                    long textSelection = textFieldValue.b;
                    int compositionEnd = -1;
                    int compositionStart = -1;
                    if (composition != null) {
                        compositionStart = Q_2.f(composition.a);
                    }

                    if (composition != null) {
                        compositionEnd = Q_2.e(composition.a);
                    }
                    ((InputMethodManager) ((U2.g_2) host.f).getValue()).updateSelection((View) host.e,
                            Q_2.f(textSelection), Q_2.e(textSelection), compositionStart, compositionEnd);
                }
            }
        }
    }

    @Override
    public final void b(u_2 value, k_2 imeOptions, h3.c_2 onEditorActionPerform, h3.c_2 imeDismissAction) {
        this.sessionActive = true;
        this.currentValue = value;
        this.imeOptions = imeOptions;
        this.onImeEditorAction = onEditorActionPerform;
        this.onImeDismiss = imeDismissAction;
        sendInputCommand(w_2.StartInput);
    }

    @Override
    public final void c() {
        sendInputCommand(w_2.StartInput);
    }

    @Override
    public final void d() {
        sendInputCommand(w_2.ShowKeyboard);
    }

    @Override
    public final void e(h0.c_2 bounds) {
        // The four bounds values pass through k3.a_2.A to form cursorRect's left, top, right and
        // bottom.
        this.cursorRect = new Rect(
                k3.a_2.A(bounds.a),
                k3.a_2.A(bounds.b),
                k3.a_2.A(bounds.c),
                k3.a_2.A(bounds.d));

        // The view asks for the cursor rectangle to be scrolled on screen only while no input
        // connection is registered, and requestRectangleOnScreen receives a copy rather than the
        // stored cursorRect.
        if (this.connections.isEmpty()) {
            Rect rect = this.cursorRect;
            if (rect == null) return;
            Rect rect2 = new Rect(rect);
            this.hostView.requestRectangleOnScreen(rect2);
        }

    }

    @Override
    public final void f() {
        sendInputCommand(w_2.HideKeyboard);
    }

    @Override
    public final void g() {
        // Ends the session: the callbacks become b_2.k and b_2.l, cursorRect is dropped, and
        // StopInput is queued like the other commands rather than acted on here.
        this.sessionActive = false;
        this.onImeEditorAction = b_2.k;
        this.onImeDismiss = b_2.l;
        this.cursorRect = null;
        sendInputCommand(w_2.StopInput);
    }

    @Override
    public final void h(u_2 value,
                        o_2 inputTransformation, N_2 textLayout,
                        t0.z_2 transform,
                        h0.c_2 innerBounds,
                        h0.c_2 outerBounds
    ) {
        c_2 state = this.connectionState;
        // Writes under state.c, the lock a uses to clear these fields; state.a() runs only when
        // state.e or state.d is set.
        synchronized (state.c) {
            state.j = value;
            state.l = inputTransformation;
            state.k = textLayout;
            state.m = transform;
            state.n = innerBounds;
            state.o = outerBounds;

            if (state.e || state.d) {
                state.a();
            }

        }
    }

    public final void sendInputCommand(w_2 command) {
        // Queue the command and schedule processing unless it is already scheduled.
        this.commandQueue.c(command);
        // While scheduledRunnable is set, further commands are only queued, so several calls in a
        // row post a single frame callback.
        if (this.scheduledRunnable == null) {
            A0.o_2 runnable = new A0.o_2(5, this);
            this.executor.execute(runnable);
            this.scheduledRunnable = runnable;
        }
    }
}
