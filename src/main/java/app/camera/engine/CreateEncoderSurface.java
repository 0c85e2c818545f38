/*
 * Replaces the renderer's encoder EGL target with one built on the given Surface, or removes it
 * when the Surface is null. It runs as a task whose a() destroys the old EGL surface before
 * creating the new one.
 */
package app.camera.engine;

import kotlin.Unit;
import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.view.Surface;
import h3.a_2;
import java.util.Objects;

public final class CreateEncoderSurface implements a_2 {
   public final GlRenderer renderer;
   public final Surface surface;
   public final int width;
   public final int height;
   public final int rotation;
   public final int displayRotation;

   public CreateEncoderSurface(GlRenderer renderer, Surface surface, int width, int height, int rotation, int displayRotation) {
      this.renderer = renderer;
      this.surface = surface;
      this.width = width;
      this.height = height;
      this.rotation = rotation;
      this.displayRotation = displayRotation;
   }

   @Override
   public Object a() {
      GlRenderer renderer = this.renderer;
      EglTarget target = renderer.encoderTarget;
      if (target != null) {
         // The renderer's own surface is made current first, so the surface being destroyed is not
         // the one bound to the context.
         EGL14.eglMakeCurrent(renderer.display, renderer.surface, renderer.surface, renderer.context);
         EGL14.eglDestroySurface(renderer.display, target.surface);
      }

      // The target is cleared even when no new surface follows, so passing null simply stops
      // drawing into the encoder.
      renderer.encoderTarget = null;
      Surface surface = this.surface;
      if (surface != null) {
         EGLSurface eglSurface = EGL14.eglCreateWindowSurface(renderer.display, renderer.config, surface, new int[]{EGL14.EGL_NONE}, 0);
         if (!Objects.equals(eglSurface, EGL14.EGL_NO_SURFACE)) {
            // Built with true where the preview passes false, and with the recording rotations
            // where the preview passes zeros. FrameListener and drawFrame then add presentation
            // timestamps and the mirror flip for this target.
            renderer.encoderTarget = new EglTarget(eglSurface, this.width, this.height, true, this.rotation, this.displayRotation);
         } else {
            // Unlike the preview, a failed surface creation throws here, and runOnGlThread
            // rethrows it to the caller.
            throw new IllegalStateException("encoder surface");
         }
      }

      return Unit.INSTANCE;
   }
}
