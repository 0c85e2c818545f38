package app.core

import P.n0_2
import android.os.Handler
import android.os.Looper
import android.view.ActionMode
import android.view.View

/**
 * Kind 0 and 1 are handled explicitly; every other kind takes the last branch.
 */
class CoroutineTask(private val target: Any?, private val argument: Any?, private val kind: Int) : suspend () -> Unit {

    override suspend fun invoke() {

        when (kind) {

            0 -> {

                val toolbar = target as C.j_2
                val observer = toolbar.e
                val view: View = toolbar.a

                val signal = C.g_2()
                val state = argument as E.e_2
                var callback = C.f_2(signal, C.b_2(toolbar, state, 0), C.b_2(toolbar, state, 1), view)

                val factory = toolbar.b
                if (factory != null) {
                    val custom = factory.g(callback) as C.f_2?
                    if (custom != null) {
                        callback = custom
                    }
                }

                val looper = Looper.myLooper()
                val handler: Handler? = view.getHandler()

                // When this thread's looper differs from the view's, the runnable is posted
                // instead. It is cached in toolbar.i so the same one is reused and can be removed
                // later. With no looper and no handler, both sides are null and the mode starts
                // directly.
                if (looper != handler?.looper) {

                    var runnable = toolbar.i
                    if (runnable == null) {
                        runnable = C.h_2(toolbar, callback, signal, 0)
                        toolbar.i = runnable
                    }

                    view.post(runnable)

                } else {

                    val mode: ActionMode? = view.startActionMode(C.y_2(callback), 1)
                    // Returns before the try, so no cleanup runs and the signal is not awaited.
                    if (mode == null) {
                        return
                    }

                    toolbar.h = mode

                }

                // The finally always finishes the mode, removes any posted runnable and clears h,
                // including when waiting is cancelled.
                try {
                    signal.a.a()
                } finally {
                    observer.a();
                    val mode = toolbar.h
                    mode?.finish()

                    val runnable = toolbar.i
                    if (runnable != null) {
                        view.removeCallbacks(runnable)
                    }

                    toolbar.h = null
                }

            }

            1 -> {

                val request = argument as E.b_2

                val current: n0_2 = (target as E.c_2).c

                // current holds request only while request.b.a() runs and is reset to null even if
                // that call throws.
                try {
                    current.value = request

                    request.b.a()
                } finally {
                    current.value = null
                }

            }

            else -> {

                val state = target as N.t_2

                val producer = N.m_2(state, 0)
                val action = N.n_2(argument as h3.f_2, state, null)

                androidx.compose.material3.internal.a_2.a(producer, action)
            }


        }

    }


}
