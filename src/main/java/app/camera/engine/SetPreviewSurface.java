/*
 * Replaces the renderer's preview EGL target with a window surface built on the given
 * SurfaceTexture, sized to width by height. A null texture just removes the preview target.
 */
package app.camera.engine;

import kotlin.Unit;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLSurface;
import h3.a_2;
import java.util.Objects;

public final class SetPreviewSurface implements a_2 {
   public final GlRenderer renderer;
   public final SurfaceTexture texture;
   public final int width;
   public final int height;

   public SetPreviewSurface(GlRenderer renderer, SurfaceTexture texture, int width, int height) {
      this.renderer = renderer;
      this.texture = texture;
      this.width = width;
      this.height = height;
   }

   @Override
   public Object a() {
      GlRenderer renderer = this.renderer;
      EglTarget target = renderer.previewTarget;
      if (target != null) {
         // The renderer's own surface is bound first so the old preview surface is not current
         // when it is destroyed.
         EGL14.eglMakeCurrent(renderer.display, renderer.surface, renderer.surface, renderer.context);
         EGL14.eglDestroySurface(renderer.display, target.surface);
      }

      renderer.previewTarget = null;
      SurfaceTexture texture = this.texture;
      if (texture != null) {
         int width = this.width;
         int height = this.height;
         // The buffer size is set before the EGL window surface is created on the texture.
         texture.setDefaultBufferSize(width, height);
         EGLSurface eglSurface = EGL14.eglCreateWindowSurface(renderer.display, renderer.config, texture, new int[]{EGL14.EGL_NONE}, 0);
         // If creation fails, previewTarget stays null and nothing is thrown, unlike the encoder
         // setup.
         if (!Objects.equals(eglSurface, EGL14.EGL_NO_SURFACE)) {
            // A false flag and zero rotations mean no rotation, no mirror flip and no presentation
            // timestamp for this target, and the inset uses the rotation-0 corner.
            renderer.previewTarget = new EglTarget(eglSurface, width, height, false, 0, 0);
         }
      }

      return Unit.INSTANCE;
   }
}
