/*
 * Builds the camera input for one renderer slot on the GL thread. It frees whatever frame the slot
 * held, then creates an external OES texture with a SurfaceTexture and Surface on top of it. It
 * wraps them in a GlFrame whose size is swapped for sideways sensors, and registers a
 * FrameListener for the slot. The new Surface is handed back through surfaceRef.e.
 */
package app.camera.engine;

import kotlin.Unit;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.view.Surface;
import h3.a_2;
import i3.v_2;

public final class CreateCameraTexture implements a_2 {
   public final GlRenderer renderer;
   public final int index;
   public final int sensorRotation;
   public final int height;
   public final int width;
   public final boolean mirrored;
   /**
    * Receives the newly created Surface in its e field when a() completes.
    */
   public final v_2 surfaceRef;

   public CreateCameraTexture(GlRenderer renderer, int index, int sensorRotation, int height, int width, boolean mirrored, v_2 surfaceRef) {
      this.renderer = renderer;
      this.index = index;
      this.sensorRotation = sensorRotation;
      this.height = height;
      this.width = width;
      this.mirrored = mirrored;
      this.surfaceRef = surfaceRef;
   }

   @Override
   public Object a() {
      GlRenderer renderer = this.renderer;
      int index = this.index;
      // Releasing first frees the old texture, SurfaceTexture and Surface and detaches their
      // listener, so the slot can be reused without leaking them or leaving two listeners for one
      // index.
      renderer.releaseFrame(index);
      // External (OES) texture that receives the camera frames.
      int[] textures = new int[1];
      GLES20.glGenTextures(1, textures, 0);
      GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0]);
      GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
      GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
      GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
      GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
      SurfaceTexture texture = new SurfaceTexture(textures[0]);
      int width = this.width;
      int height = this.height;
      // The buffer keeps the unrotated width by height; only the GlFrame dimensions below are
      // swapped.
      texture.setDefaultBufferSize(width, height);
      boolean rotated;
      // True for a sensor rotation of 90 or 270, where the picture arrives on its side.
      if (this.sensorRotation % 180 == 90) {
         rotated = true;
      } else {
         rotated = false;
      }

      Surface surface = new Surface(texture);
      // For example, width 1920, height 1080 and sensorRotation 90 give a 1080 by 1920 frame,
      // while 0 or 180 keeps 1920 by 1080; drawFrame uses this size for its aspect fit.
      int frameWidth;
      if (rotated) {
         frameWidth = height;
      } else {
         frameWidth = width;
      }

      int frameHeight;
      if (rotated) {
         frameHeight = width;
      } else {
         frameHeight = height;
      }

      GlFrame frame = new GlFrame(textures[0], texture, surface, frameWidth, frameHeight, this.mirrored);
      // Passing renderer.handler makes onFrameAvailable run on the GL thread, and the index tells
      // the listener which slot to update.
      texture.setOnFrameAvailableListener(new FrameListener(renderer, index), renderer.handler);
      // The slot is filled only after the listener is attached; FrameListener ignores callbacks
      // while its slot is null.
      renderer.frames[index] = frame;
      this.surfaceRef.e = surface;
      return Unit.INSTANCE;
   }
}
