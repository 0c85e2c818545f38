/*
 * Runs all EGL and GLES work on a dedicated "gl" HandlerThread and holds the state that work
 * shares. That state is the EGL display, context, own surface and config, two camera frame slots,
 * the preview and encoder targets, the shader program with its locations and quad buffers, and the
 * zoom and picture-in-picture settings. runOnGlThread executes an a_2 task on that thread and
 * waits for it. drawFrame renders one frame into a viewport of a target, and releaseFrame frees a
 * slot. FrameListener calls drawFrame per target, and CreateCameraTexture calls releaseFrame
 * before it refills a slot.
 */
package app.camera.engine;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;
import app.core.DispatchTask;
import app.core.TaskRunnable;
import h3.a_2;
import i3.v_2;
import U2.j_2;

import java.nio.FloatBuffer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class GlRenderer {
   public final HandlerThread glThread = new HandlerThread("gl");
   public final Handler handler;
   public EGLDisplay display;
   public EGLContext context;
   public EGLSurface surface;
   public EGLConfig config;
   /**
    * Two camera slots, 0 and 1. Slot 1 becomes the main picture only while both pip and pipSwapped
    * are set.
    */
   public final GlFrame[] frames = new GlFrame[2];
   public EglTarget previewTarget;
   public EglTarget encoderTarget;
   public FloatBuffer quadBuffer;
   public FloatBuffer texQuadBuffer;
   public int program;
   public int mvpLoc;
   public int texMatrixLoc;
   public int positionLoc;
   public int texCoordLoc;
   /**
    * These settings are volatile so that values written on other threads are seen by the frame
    * callbacks running on the GL thread.
    */
   public volatile float zoom = 1.0F;
   public volatile boolean pip;
   public volatile boolean pipSwapped;

   public GlRenderer() {
      this.glThread.start();
      this.handler = new Handler(this.glThread.getLooper());
      this.display = EGL14.EGL_NO_DISPLAY;
      this.context = EGL14.EGL_NO_CONTEXT;
      this.surface = EGL14.EGL_NO_SURFACE;
      // The EGL handles start as the EGL "no" values. The constructor then runs a DispatchTask
      // through runOnGlThread, so it waits for that task before returning.
      this.runOnGlThread(new DispatchTask(12, this));
   }

   /**
    * Returns the shader handle, or throws with the driver's info log when compilation reports
    * failure.
    */
   public static int compileShader(int type, String source) {
      int shader = GLES20.glCreateShader(type);
      GLES20.glShaderSource(shader, source);
      GLES20.glCompileShader(shader);
      int[] status = new int[1];
      GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
      if (status[0] == 0) {
         String message = "shader: " + GLES20.glGetShaderInfoLog(shader);
         throw new IllegalStateException(message);
      } else {
         return shader;
      }
   }

   /**
    * Draws one frame into rect as an aspect-filling quad. The frame is rotated by target.rotation,
    * scaled by the zoom and, for mirrored frames on encoder targets, flipped along one axis.
    */
   public final void drawFrame(GlFrame frame, EglTarget target, ViewportRect rect, float zoom) {
      GLES20.glViewport(rect.x, rect.y, rect.w, rect.h);
      // Mirrored cameras are flipped only in the encoded output.
      j_2 flip;
      if (target.encoder && frame.mirrored) {
         // With a display rotation of 90 or 270 the mirror is applied to y instead of x, because
         // it acts on output axes after the rotation.
         if ((target.displayRotation % 360 + 360) % 180 == 90) {
            flip = new j_2(Boolean.FALSE, Boolean.TRUE);
         } else {
            flip = new j_2(Boolean.TRUE, Boolean.FALSE);
         }
      } else {
         flip = new j_2(Boolean.FALSE, Boolean.FALSE);
      }

      boolean flipX = (Boolean) flip.e;
      boolean flipY = (Boolean) flip.f;
      int frameWidth = frame.width;
      int frameHeight = frame.height;
      int rotation = (target.rotation % 360 + 360) % 360;
      float frameAspect = (float) frameWidth / frameHeight;
      // For a quarter turn the aspect is inverted; for example, a 1920 by 1080 frame at 90 becomes
      // 0.5625.
      if (rotation % 180 == 90) {
         frameAspect = 1.0F / frameAspect;
      }

      float viewAspect = (float) rect.w / rect.h;
      float scaleX;
      float scaleY;
      // The axis whose aspect is short gets scaled beyond 1, so the picture fills the viewport and
      // is cropped. A 4:3 frame in a 1920 by 1080 viewport gives scaleY = 1.7778 / 1.3333 = 1.3333
      // and scaleX 1.
      if (frameAspect > viewAspect) {
         scaleX = frameAspect / viewAspect;
         scaleY = 1.0F;
      } else {
         scaleY = viewAspect / frameAspect;
         scaleX = 1.0F;
      }

      // A zoom below 1 is treated as 1, so the picture never shrinks inside its viewport.
      float scale = Math.max(zoom, 1.0F);
      float sx = scaleX * scale;
      float sy = scaleY * scale;
      if (flipX) {
         sx = -sx;
      }

      if (flipY) {
         sy = -sy;
      }

      // Cosine and sine of the target rotation.
      j_2 turn;
      // Rotations other than 90, 180 or 270 fall back to no turn; 90 gives cos 0 and sin -1.
      if (rotation != 90) {
         if (rotation != 180) {
            if (rotation != 270) {
               turn = new j_2(1.0F, 0.0F);
            } else {
               turn = new j_2(0.0F, 1.0F);
            }
         } else {
            turn = new j_2(-1.0F, 0.0F);
         }
      } else {
         turn = new j_2(0.0F, -1.0F);
      }

      float cos = ((Number) turn.e).floatValue();
      float sin = ((Number) turn.f).floatValue();
      // Column-major, as glUniformMatrix4fv expects with transpose false: the vertex is rotated
      // first and then scaled by sx and sy.
      float[] mvp = {sx * cos, sy * sin, 0.0F, 0.0F, -sx * sin, sy * cos, 0.0F, 0.0F,
            0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F};
      GLES20.glUseProgram(this.program);
      GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
      GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, frame.textureId);
      GLES20.glUniformMatrix4fv(this.mvpLoc, 1, false, mvp, 0);
      GLES20.glUniformMatrix4fv(this.texMatrixLoc, 1, false, frame.transform, 0);
      GLES20.glEnableVertexAttribArray(this.positionLoc);
      GLES20.glVertexAttribPointer(this.positionLoc, 2, GLES20.GL_FLOAT, false, 0, this.quadBuffer);
      GLES20.glEnableVertexAttribArray(this.texCoordLoc);
      GLES20.glVertexAttribPointer(this.texCoordLoc, 2, GLES20.GL_FLOAT, false, 0, this.texQuadBuffer);
      GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
   }

   public final void releaseFrame(int index) {
      GlFrame frame = this.frames[index];
      if (frame != null) {
         SurfaceTexture texture = frame.surfaceTexture;
         // The slot is cleared before anything is released, so FrameListener callbacks for this
         // index return early.
         this.frames[index] = null;
         texture.setOnFrameAvailableListener(null);
         frame.surface.release();
         texture.release();
         GLES20.glDeleteTextures(1, new int[]{frame.textureId}, 0);
      }

   }

   /** Runs the task on the GL thread, waiting up to five seconds and rethrowing its failure. */
   public final void runOnGlThread(a_2 task) {
      try {
         // When the caller is already on the GL thread, the task runs directly instead of being
         // posted and waited on.
         if (Thread.currentThread() == this.glThread) {
            task.a();
            return;
         }

         CountDownLatch latch = new CountDownLatch(1);
         v_2 failure = new v_2();
         // The posted runnable gets the failure holder and the latch; whatever it stores in
         // failure.value is rethrown here after the wait.
         this.handler.post(new TaskRunnable(task, failure, latch, 2));
         latch.await(5L, TimeUnit.SECONDS);
         Throwable thrown = (Throwable) failure.value;
         if (thrown != null) {
            throw thrown;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
