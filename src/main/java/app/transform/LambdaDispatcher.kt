/*
 * Applies one of many small conversions to a single argument; the integer kind, fixed at
 * construction, picks the conversion. Most branches cast the argument to the type they expect, so
 * any other input throws ClassCastException. Kinds 8 to 17 return changed copies of CameraSettings
 * that cycle, toggle or clear a field. Kinds 22 to 28 and the default convert between wrapper
 * types, some by packing or unpacking two floats in the high and low halves of a Long.
 */
package app.transform

import com.bravatro.cloud.core.drive.DriveClient
import com.bravatro.cloudcamera.ui.MainActivity
import app.camera.settings.AspectRatio
import app.camera.settings.CameraSettings
import app.camera.settings.FlashMode
import app.camera.settings.copy

/**
 * Any kind other than 0 to 28 falls into the else branch, so an unexpected kind shows up as a
 * failed cast.
 */
@Suppress("UNCHECKED_CAST")
class LambdaDispatcher(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val list = value as List<*>
            val flag = list[0] as Boolean
            list[1] as K0.l_2
            K0.y_2(flag)
        }
        1 -> V0.e_2(value as Int)
        2 -> {
            val list = value as List<*>
            val linearity = (list[0] as V0.r_2).a
            V0.s_2(linearity, list[1] as Boolean)
        }
        3 -> {
            value as String?
            Unit
        }
        4 -> DriveClient.probeRange(value as Long)
        5 -> DriveClient.configureJson(value as H3.h_2)
        6 -> DriveClient.escapeForQuery(value as String)
        7 -> {
            (value as H3.h_2).b = true
            Unit
        }
        // The result ordinal is always 0 to 2; ordinal 2 becomes (2+1)%3 = 0, so only the first
        // three entries are reached.
        8 -> (value as CameraSettings).copy(flash = FlashMode.entries[((value as CameraSettings).flash.ordinal + 1) % 3])
        // Every aspect other than R4_3 becomes R4_3, so repeated calls alternate between the two
        // ratios.
        9 -> (value as CameraSettings).copy(photoAspect = if ((value as CameraSettings).photoAspect == AspectRatio.R4_3) AspectRatio.R16_9 else AspectRatio.R4_3)
        10 -> (value as CameraSettings).copy(grid = !(value as CameraSettings).grid)
        11 -> (value as CameraSettings).copy(
            timerSec = when ((value as CameraSettings).timerSec) {
                0 -> 3
                3 -> 10
                else -> 0
            }
        )
        12 -> {
            // Draws the two vertical and two horizontal lines splitting the canvas into thirds
            val drawScope = value as k0.d_2
            val gray = i0.o_2.b(0.4f, i0.o_2.e)
            // With i = 1 and 2, the lines fall at one third and two thirds of each dimension.
            for (i in 1 until 3) {
                val step = i.toFloat()
                val parts = 3f
                // c() holds the width in the high 32 bits and the height in the low 32 bits; for a
                // 300x600 canvas and i = 1, x is 100.
                val x = Float.fromBits((drawScope.c() shr 32).toInt()) * step / parts
                // Masking the low half stops a sign-extended float from overwriting the high half.
                val verticalStart = (x.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL)
                val verticalX = Float.fromBits((drawScope.c() shr 32).toInt()) * step / parts
                val height = Float.fromBits((drawScope.c() and 0xffffffffL).toInt())
                val verticalEnd = (height.toRawBits().toLong() and 0xffffffffL) or (verticalX.toRawBits().toLong() shl 32)
                drawScope.b0(gray, verticalStart, verticalEnd, 1.5f)
                val y = Float.fromBits((drawScope.c() and 0xffffffffL).toInt()) * step / parts
                // The horizontal line runs from (0, y) to (width, y); for a 300x600 canvas and i =
                // 2, y is 400.
                val horizontalStart = (0f.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                val width = Float.fromBits((drawScope.c() shr 32).toInt())
                val horizontalY = Float.fromBits((drawScope.c() and 0xffffffffL).toInt()) * step / parts
                val horizontalEnd = (width.toRawBits().toLong() shl 32) or (horizontalY.toRawBits().toLong() and 0xffffffffL)
                drawScope.b0(gray, horizontalStart, horizontalEnd, 1.5f)
            }
            Unit
        }
        13 -> {
            val current = value as CameraSettings
            MainActivity.zeroConstant
            current.copy(audio = false)
        }
        14 -> (value as CameraSettings).copy(fps = 30)
        // Kind 16 clears only the album pair, while this also clears the root folder.
        15 -> (value as CameraSettings).copy(
            rootFolderId = null,
            albumName = null,
            albumId = null
        )
        16 -> (value as CameraSettings).copy(albumName = null, albumId = null)
        17 -> (value as CameraSettings).copy(fps = 60)
        18 -> value
        19 -> {
            // Each callback runs in list order while the lock is held, so a slow callback delays
            // every thread waiting on that lock.
            synchronized(Z.o_2.c) {
                val observers = Z.o_2.i as List<*>
                for (i in 0 until observers.size) {
                    (observers[i] as (Any?) -> Any?).invoke(value)
                }
            }
            Unit
        }
        20 -> {
            value as Z.l_2?
            Z.o_2.a
            Unit
        }
        21 -> {
            (value as () -> Any?).invoke()
            Unit
        }
        22 -> l.n_2(value as Float)
        23 -> l.n_2((value as Int).toFloat())
        24 -> (value as l.n_2).a.toInt()
        25 -> l.n_2((value as W0.f_2).e)
        26 -> W0.f_2((value as l.n_2).a)
        27 -> {
            val it = value as W0.g_2
            // Unpacks the high half as the first float and the low half as the second.
            l.o_2(Float.fromBits((it.a shr 32).toInt()), Float.fromBits((it.a and 0xffffffffL).toInt()))
        }
        28 -> {
            val it = value as l.o_2
            // Packs the two floats in the same layout that kind 27 unpacks.
            val packed = (it.a.toRawBits().toLong() shl 32) or (it.b.toRawBits().toLong() and 0xffffffffL)
            W0.g_2(packed)
        }
        else -> {
            val it = value as h0.e_2
            // Unpacks the same way as kind 27, but from an h0.e_2.
            l.o_2(Float.fromBits((it.a shr 32).toInt()), Float.fromBits((it.a and 0xffffffffL).toInt()))
        }
    }
}
