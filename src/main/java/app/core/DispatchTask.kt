/*
 * Runs one of many unrelated actions chosen by kind when a() is called, with target cast to
 * whatever type that kind needs. Some kinds read and return a value from target. Others act for
 * their effect and return Unit: toggling state, sending a RemoteAction's intent, setting up an EGL
 * context and GL program on a GlRenderer, launching recording work, checking and storing a work
 * continuation, cancelling scheduled jobs, waking upload sessions, or handing changed keys to
 * observers. Branches share no state; all input comes from the target given at construction.
 */
package app.core

import A0.s0_2
import G3.N_2
import P.E0_2
import P.n0_2
import P.y0_2
import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Context
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.GLES20
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.U_2
import androidx.lifecycle.e0_2
import androidx.work.impl.WorkDatabase
import app.camera.engine.GlRenderer
import com.bravatro.cloud.core.upload.StreamingUploadSink
import com.bravatro.cloudcamera.service.RecordingService
import i.J
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.CancellationException
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.CancellableContinuation
import n.l0_2
import n.q0_2
import p.Z_2
import recording.RecordingServiceTask
import app.upload.UploadEntry
import app.upload.UploadRepository

/**
 * kind and target are both fixed at construction, so each a() call on one instance runs the same
 * branch against the same object; a() takes no arguments, so target is the only input.
 */
class DispatchTask(val kind: Int, val target: Any?) : h3.a_2 {

    /**
     * Fixes kind at 14, whose branch returns c read from target.
     */
    constructor(target: i0.l_2, value: Long) : this(14, target)


    /**
     * Any kind above 28 falls into the final else branch, which casts target to v.c_2; a target of
     * the wrong type for its kind fails with ClassCastException at the cast.
     */
    override fun a(): Any? {

        when (kind) {

            0 -> return (target as providers.DataSource).data()

            1 -> {

                (target as textmenu.MenuSession).close()

                return Unit

            }

            2 -> {

                val actionIntent: PendingIntent = (target as RemoteAction).getActionIntent()

                // Only on SDK 34 and above is the intent sent with an options bundle. On either
                // path a CanceledException is logged.
                try {

                    if (Build.VERSION.SDK_INT >= 34) {

                        actionIntent.send(s0_2.f(ActivityOptions.makeBasic()).toBundle())

                    } else {

                        actionIntent.send()

                    }

                } catch (e2: PendingIntent.CanceledException) {

                    Log.e("TextClassification", "error sending pendingIntent: $actionIntent error: $e2")

                }

                return Unit

            }

            3 -> {

                val node: b0.o_2 = target as D.j_2

                // When node.r_3 is false the constant A.c_2.b is returned and the other call is
                // never made with node.
                return if (!node.r_3) A.c_2.b else com.google.android.gms.internal.auth.m_2.i(node)

            }

            4 -> {

                val source = target as E3.f_2

                return N_2.d(source, source.j)

            }

            5 -> {

                // target's a must be a View; its context supplies the input method service, which
                // is cast without a null check.
                val systemService = ((target as G.q_2).a as View).context.getSystemService("input_method")

                return systemService as InputMethodManager

            }

            6 -> {

                val input = target as G.x_2

                return BaseInputConnection(input.a_3, false)

            }

            7 -> {

                val node = target as H.h_2

                // node.D is cleared first, then the three z0.m_2 calls run on the same node in the
                // order n, m, l; this branch returns true, not Unit.
                node.D = null
                z0.m_2.n(node)
                z0.m_2.m(node)
                z0.m_2.l(node)

                return true

            }

            8 -> {

                val owner: androidx.lifecycle.v_2 = target as J1.e_2

                owner.d().a(J1.b_2(0, owner))

                return Unit

            }

            9 -> {

                val state: n0_2 = (target as L.a_2).n
                // xor true inverts the stored Boolean, e.g. false becomes true; a value that is
                // not a Boolean fails the cast.
                state.value = (state.value as Boolean) xor true

                return Unit

            }

            10 -> {

                z0.m_2.l(target as L.b_2)

                return Unit

            }

            11 -> {

                val recomposer = target as E0_2
                var continuation: CancellableContinuation<Any?>?

                synchronized(recomposer.b) {

                    // Both taking the continuation and checking the state happen while holding
                    // recomposer.b; any state at or before ShuttingDown in y0_2's order throws
                    // with recomposer.d as the cause, so that continuation is not resumed.
                    continuation = recomposer.t()
                    if ((recomposer.t.value as y0_2).compareTo(y0_2.ShuttingDown) <= 0) {

                        val cause = recomposer.d

                        val exception = CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                        exception.initCause(cause)

                        throw exception

                    }
                }

                // The continuation taken under the lock is resumed with Unit only after the
                // synchronized block has exited; a null continuation means nothing is resumed.
                if (continuation != null) {

                    (continuation as t3.g_2).l(Unit)

                }

                return Unit

            }

            12 -> {

                val renderer = target as GlRenderer

                val display = EGL14.eglGetDisplay(0)
                renderer.display = display

                val major = IntArray(2)
                // eglInitialize writes the major version into major[0] and the minor into
                // major[1]; a false return throws before any renderer field other than display is
                // set.
                if (!EGL14.eglInitialize(display, major, 0, major, 1)) {
                    throw IllegalStateException("eglInitialize")
                }

                // RGBA 8888, OpenGL ES 2 renderable, pbuffer and window surfaces, recordable
                val attribs = intArrayOf(12324, 8, 12323, 8, 12322, 8, 12321, 8, 12352, 4, 12339, 5, 12610, 1, 12344)
                val configs = arrayOfNulls<EGLConfig>(1)
                val numConfigs = IntArray(1)

                // At most one config is requested; the branch throws when the call fails or
                // numConfigs[0] reports none, so configs[0] is filled past this check.
                if (!EGL14.eglChooseConfig(renderer.display, attribs, 0, configs, 0, 1, numConfigs, 0) || numConfigs[0] <= 0) {
                    throw IllegalStateException("eglChooseConfig")
                }

                val config = configs[0]
                renderer.config = config

                // OpenGL ES 2 context
                val context = EGL14.eglCreateContext(renderer.display, config, EGL14.EGL_NO_CONTEXT, intArrayOf(12440, 2, 12344), 0)
                renderer.context = context

                // 1x1 pbuffer surface
                val surface = EGL14.eglCreatePbufferSurface(renderer.display, renderer.config, intArrayOf(12375, 1, 12374, 1, 12344), 0)
                renderer.surface = surface

                // The pbuffer is made current for both draw and read before any GLES20 call, since
                // compiling and linking shaders needs a current context.
                EGL14.eglMakeCurrent(renderer.display, surface, surface, renderer.context)

                val glCreateProgram = GLES20.glCreateProgram()

                // 35633: vertex shader, 35632: fragment shader
                GLES20.glAttachShader(glCreateProgram, GlRenderer.compileShader(35633, "\n            uniform mat4 uMvp;\n            uniform mat4 uTex;\n            attribute vec4 aPos;\n            attribute vec4 aTex;\n            varying vec2 vTex;\n            void main() { gl_Position = uMvp * aPos; vTex = (uTex * aTex).xy; }\n        "))

                GLES20.glAttachShader(glCreateProgram, GlRenderer.compileShader(35632, "\n            #extension GL_OES_EGL_image_external : require\n            precision mediump float;\n            varying vec2 vTex;\n            uniform samplerExternalOES sTex;\n            void main() { gl_FragColor = texture2D(sTex, vTex); }\n        "))

                GLES20.glLinkProgram(glCreateProgram)

                // Attribute and uniform locations are looked up by the names used in the shader
                // sources above, so renaming one in a source means changing it here too.
                renderer.program = glCreateProgram
                renderer.positionLoc = GLES20.glGetAttribLocation(glCreateProgram, "aPos")
                renderer.texCoordLoc = GLES20.glGetAttribLocation(renderer.program, "aTex")
                renderer.mvpLoc = GLES20.glGetUniformLocation(renderer.program, "uMvp")
                renderer.texMatrixLoc = GLES20.glGetUniformLocation(renderer.program, "uTex")

                // 32 bytes hold 8 floats, that is four (x, y) corners of the full clip-space
                // square: (-1,-1), (1,-1), (-1,1), (1,1).
                val buffer = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer()
                buffer.put(floatArrayOf(-1.0f, -1.0f, 1.0f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f))
                // position(0) rewinds after put, so later reads start at the first coordinate
                // instead of at the end.
                buffer.position(0)

                renderer.quadBuffer = buffer

                val buffer3 = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer()
                // Texture coordinates follow the same corner order, pairing clip (-1,-1) with
                // (0,0) and (1,1) with (1,1).
                buffer3.put(floatArrayOf(0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f))
                buffer3.position(0)

                renderer.texQuadBuffer = buffer3

                return Unit

            }

            13 -> {

                val service = target as RecordingService
                // A RecordingServiceTask bound to the service is passed with service.scope to
                // t3.u_2.u; the branch returns right after that call.
                t3.u_2.u(service.scope, null, null, RecordingServiceTask(service, null), 3)
                return Unit

            }

            14 -> return (target as i0.m_2).c

            15 -> {

                val continuation = target as T1.p_2
                val workManager = continuation.c
                val set = HashSet<String>()
                set.addAll(continuation.f)

                // Every id in continuation.f is checked against iterable and the first hit sets
                // hasCycle and stops; with no hit the loop ends when the iterator runs out and
                // removeAll empties set again.
                val iterable = T1.p_2.K(continuation)
                val it = set.iterator()

                var hasCycle = false
                while (true) {

                    if (!it.hasNext()) {
                        set.removeAll(continuation.f)
                        break
                    }

                    if (iterable.contains(it.next())) {
                        hasCycle = true
                        break
                    }

                }

                if (hasCycle) {
                    throw IllegalStateException("WorkContinuation has cycles ($continuation)")
                }

                val database: WorkDatabase = workManager.h

                val configuration = workManager.g
                // database.k() sits in finally so it runs even if c2.e_2.b or c2.a_2.a throws;
                // database.o() is reached only after both return.
                database.c()
                var needsScheduling = false
                try {
                    c2.e_2.b(database, configuration, continuation)
                    needsScheduling = c2.a_2.a(continuation)
                    database.o()
                } finally {
                    database.k()
                }

                // T1.j_2.b is called only when c2.a_2.a returned true and nothing in the try block
                // threw.
                if (needsScheduling) {
                    T1.j_2.b(configuration, workManager.h, workManager.j)
                }

                return Unit

            }

            16 -> {

                val workManager = target as T1.t_2
                val database: WorkDatabase = workManager.h
                val sdk = Build.VERSION.SDK_INT

                val context: Context = workManager.f
                // On SDK 34 and above W1.a_2.b(context).cancelAll() runs first; on every SDK the
                // jobs listed by W1.c_2.d are then passed one id at a time to W1.c_2.b, and a null
                // or empty list skips that loop.
                if (sdk >= 34) {
                    W1.a_2.b(context).cancelAll()
                }

                val systemService = context.getSystemService("jobscheduler") as JobScheduler?
                val list: ArrayList<JobInfo>? = W1.c_2.d(context, systemService)

                if (list != null && !list.isEmpty()) {
                    for (jobInfo in list) {
                        W1.c_2.b(systemService, jobInfo.id)
                    }
                }

                val dao = database.t()
                val db = dao.a_3
                db.b()
                val statement = dao.m
                val stmt = statement.a()
                // statement.d(stmt) is in the outer finally and db.k() in the inner one, so both
                // run even when stmt.b() throws; db.o() runs only after stmt.b() returns.
                try {
                    db.c()
                    try {
                        stmt.b()
                        db.o()
                    } finally {
                        db.k()
                    }
                } finally {
                    statement.d(stmt)
                }

                // Unlike kind 15, T1.j_2.b here runs on every path that gets past the statement
                // block without throwing.
                T1.j_2.b(workManager.g, database, workManager.j)

                return Unit
            }

            17 -> {

                val repository = target as UploadRepository

                // Each entry's flag is set and wakeup signalled while holding that session's own
                // lock, one session at a time, so no two session locks are held together.
                for (entry in repository.uploads.value as Iterable<UploadEntry>) {

                    val session: StreamingUploadSink = entry.upload
                    val lock: ReentrantLock = session.lock
                    lock.lock()
                    try {
                        session.networkChanged = true
                        session.wakeup.signalAll()
                    } finally {
                        lock.unlock()
                    }

                }
                return Unit
            }

            18 -> {

                val painter = target as U0.b_2
                val sizeState: n0_2 = painter.g

                // 9205357640488583168L packs (NaN, NaN): the size is not specified
                if ((sizeState.value as h0.e_2).a != 9205357640488583168L && !h0.e_2.e((sizeState.value as h0.e_2).a)) {

                    val image: i0.m_2 = painter.e
                    val size = (sizeState.value as h0.e_2).a
                    return image.c
                }

                return null
            }

            19 -> return i3.k_2.i(target as Array<Any?>)

            20 -> {

                val entry = target as Y.a_2
                val saver = entry.e
                // A null entry.h throws IllegalArgumentException before saver.e is called.
                val value = entry.h ?: throw IllegalArgumentException("Value should be initialized")

                return saver.e(entry, value)

            }

            21 -> {

                val observer = target as Z.v_2

                while (true) {

                    // observer.c is set and cleared under observer.g; if a pass is already marked
                    // running, this pass skips the walk and only asks observer.b() whether to loop
                    // again.
                    synchronized(observer.g) {

                        if (!observer.c) {

                            observer.c = true

                            try {

                                val vector = observer.f
                                val content = vector.e

                                val size = vector.g

                                for (index in 0 until size) {
                                    val scope = content[index] as Z.u_2
                                    val changed: J = scope.g
                                    val onChanged = scope.a
                                    val keys = changed.b
                                    val metadata = changed.a
                                    // lastIndex is metadata.size - 2, so an array of size 1 gives
                                    // -1 and skips the scan; with size 4 it is 2 and words 0 to 2
                                    // are read.
                                    val lastIndex = metadata.size - 2
                                    // Each metadata word holds 8 control bytes; a byte below 0x80 marks an occupied slot
                                    if (lastIndex >= 0) {
                                        var group = 0
                                        while (true) {
                                            var word = metadata[group]
                                            // The masked test equals the mask itself only when no
                                            // byte in the word marks an occupied slot, so such
                                            // words are skipped without a slot loop.
                                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                                // For group below lastIndex, (group -
                                                // lastIndex).inv() is non-negative and the shift
                                                // gives 0, so count is 8; at group == lastIndex it
                                                // is -1, the shift gives 1 and count is 7, which
                                                // then ends the scan.
                                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                                for (slot in 0 until count) {
                                                    if ((word and 0xffL) < 128L) {
                                                        // The key index is group * 8 + slot, e.g. group 1,
                                                        // slot 3 reads keys[11]; word is shifted 8 bits
                                                        // after each slot to bring the next control byte
                                                        // low.
                                                        onChanged.g(keys[(group shl 3) + slot])
                                                    }
                                                    word = word shr 8
                                                }
                                                if (count != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastIndex) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                    // changed.b() runs only after every occupied key of this scope
                                    // has been passed to onChanged.g.
                                    changed.b()
                                }

                            } finally {
                                // Resetting c in finally lets a later pass run even if an
                                // onChanged.g call threw.
                                observer.c = false
                            }

                        }

                    }

                    // The outer loop repeats whole passes until observer.b() returns false.
                    if (!observer.b()) {
                        return Unit
                    }

                }
            }

            22 -> return U_2.h(target as e0_2)

            23 -> {

                val node = target as q0_2

                val values = z0.m_2.h(node, l0_2.a) as n.q_2?

                node.C = values
                // node.D is built from the four fields a to d of values, or set to null when
                // z0.m_2.h returns null; node.C keeps the raw result.
                node.D = if (values != null) n.p_2(values.a, values.b, values.c, values.d) else null

                return Unit

            }

            24 -> {

                (target as h3.a_2).a()

                // The nested task's result is discarded; this kind returns Unit whatever that task
                // returned.
                return Unit

            }

            25 -> return v3.l_2.a((target as v3.i_2).m()) as Z_2

            26 -> return (target as p.E0_2).r_3

            27 -> return target as ViewParent

            28 -> return target as h0.c_2


            else -> {
                val holder = target as v.c_2

                // Passes the inverse of holder.O to holder.P.g, e.g. O true gives g(false).
                holder.P.g(!holder.O)
                return Unit

            }

        }
    }


}
