// Stand-in (stubs/): a class of statics (not Play services) under the name com.google.android.gms.internal.auth.m_2:
// b = kotlinx.coroutines.channels.Channel$default; g = Compose awaitEachGesture; m = Compose Constraints(...);
// y / p = the cached Timer10 / FlashOff icons; i = a node's composition-local read.
package com.google.android.gms.internal.auth;

import java.util.Collections;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

public final class m_2 {
    private static n0.f_2 timer10;
    private static n0.f_2 flashOff;

    private m_2() {
    }

    /** Channel(capacity, onBufferOverflow, onUndeliveredElement); mask bit 1 = default capacity (RENDEZVOUS),
     *  bit 2 = default overflow (SUSPEND), bit 4 = no onUndeliveredElement. */
    public static v3.i_2 b(int capacity, int mask, Object onUndelivered) {
        if ((mask & 1) != 0) {
            capacity = 0;
        }
        return new v3.i_2(ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, (mask & 4) != 0 ? null : (kotlin.jvm.functions.Function1) onUndelivered));
    }

    /** awaitEachGesture(scope, block): the scope (a pointer.InputNode) holds one gesture, so the block runs once (a tail call). */
    public static Object g(Object pointerInputScope, Object block, Object continuation) {
        // Compose repeats the block for each new gesture, waiting for every pointer to lift
        // between runs, until cancelled; here it returns after one run.
        return ((kotlin.jvm.functions.Function2) block).invoke(pointerInputScope, continuation);
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight). */
    public static long m(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return W0.b_2.pack(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static n0.f_2 y() {
        if (timer10 == null) {
            timer10 = new n0.f_2("Timer10", Collections.emptyList());
        }
        return timer10;
    }

    public static n0.f_2 p() {
        if (flashOff == null) {
            flashOff = new n0.f_2("FlashOff", Collections.emptyList());
        }
        return flashOff;
    }

    /** A merged read of the composition local an attached node uses (DispatchTask kind 3); the stand-in's nodes hold none. */
    public static Object i(b0.o_2 node) {
        return null;
    }
}
