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

                val toolbar = target as SelectionController
                val observer = toolbar.snapshotObserver
                val view: View = toolbar.view

                val signal = ChannelHolder()
                val state = argument as providers.DataSource
                var callback = TextClassificationMenu(signal, MenuDataSupplier(toolbar, state, 0), MenuDataSupplier(toolbar, state, 1), view)

                val factory = toolbar.selectionSource
                if (factory != null) {
                    val custom = factory.invoke(callback) as TextClassificationMenu?
                    if (custom != null) {
                        callback = custom
                    }
                }

                val looper = Looper.myLooper()
                val handler: Handler? = view.getHandler()

                // When this thread's looper differs from the view's, the runnable is posted
                // instead. It is cached in toolbar.runnable so the same one is reused and can be removed
                // later. With no looper and no handler, both sides are null and the mode starts
                // directly.
                if (looper != handler?.looper) {

                    var runnable = toolbar.runnable
                    if (runnable == null) {
                        runnable = TaskRunnable(toolbar, callback, signal, 0)
                        toolbar.runnable = runnable
                    }

                    view.post(runnable)

                } else {

                    val mode: ActionMode? = view.startActionMode(SelectionCallback(callback), 1)
                    // Returns before the try, so no cleanup runs and the signal is not awaited.
                    if (mode == null) {
                        return
                    }

                    toolbar.actionMode = mode

                }

                // The finally always finishes the mode, removes any posted runnable and clears actionMode,
                // including when waiting is cancelled.
                try {
                    (signal.channel as v3.i_2).channel.receive()
                } finally {
                    observer.a();
                    val mode = toolbar.actionMode
                    mode?.finish()

                    val runnable = toolbar.runnable
                    if (runnable != null) {
                        view.removeCallbacks(runnable)
                    }

                    toolbar.actionMode = null
                }

            }

            1 -> {

                val request = argument as providers.ChannelCloser

                val current = (target as providers.ContentCollector).state

                // current holds request only while request.channel.receive() runs and is reset to null even if
                // that call throws.
                try {
                    current.value = request

                    (request.channel as v3.i_2).channel.receive()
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
