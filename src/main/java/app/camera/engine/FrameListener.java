/*
 * Handles each new camera frame on the GL thread. It latches the frame into its OES texture,
 * decides whether this frame should trigger a redraw, and then renders into the preview and
 * encoder targets. Each target is cleared to black and gets the main camera drawn over the whole
 * viewport. With picture-in-picture on, the other camera is drawn into a white-bordered corner
 * inset. Encoder targets are stamped with a presentation time before buffers are swapped.
 */
package app.camera.engine;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLExt;
import android.opengl.GLES20;
import android.util.Log;
import V2.l_2;

import java.util.ArrayList;

public final class FrameListener implements SurfaceTexture.OnFrameAvailableListener {
   public final GlRenderer renderer;
   public final int index;

   public FrameListener(GlRenderer renderer, int index) {
      this.renderer = renderer;
      this.index = index;
   }

   @Override
   public void onFrameAvailable(SurfaceTexture texture) {
      GlRenderer renderer = this.renderer;
      int index = this.index;
      // The slot is null before CreateCameraTexture fills it and after releaseFrame clears it;
      // late callbacks then do nothing.
      GlFrame frame = renderer.frames[index];
      if (frame == null) {
         return;
      }

      try {
         // The renderer's own surface is made current because updateTexImage needs the GL context
         // bound on this thread.
         EGL14.eglMakeCurrent(renderer.display, renderer.surface, renderer.surface, renderer.context);
         frame.surfaceTexture.updateTexImage();
         // The transform is kept in the frame, and drawFrame later passes it as the texture
         // matrix.
         frame.surfaceTexture.getTransformMatrix(frame.transform);
         frame.updated = true;
      } catch (Throwable e) {
         Log.w("GlRenderer", "updateTexImage: " + e);
         return;
      }

      // Redraw on frames of the main camera, or on any frame while the main one has none yet.
      int leadIndex;
      if (renderer.pip && renderer.pipSwapped) {
         leadIndex = 1;
      } else {
         leadIndex = 0;
      }

      if (index != leadIndex) {
         GlFrame lead = renderer.frames[leadIndex];
         if (lead != null && lead.updated) {
            return;
         }
      }

      int mainIndex;
      if (renderer.pip && renderer.pipSwapped) {
         mainIndex = 1;
      } else {
         mainIndex = 0;
      }

      // The inset is the other slot: 0 gives 1, and 1 gives 0.
      int insetIndex = mainIndex ^ 1;
      // The time is read once, so every target drawn for this frame gets the same timestamp.
      long nanoTime = System.nanoTime();
      ArrayList targets = l_2.X(new EglTarget[]{renderer.previewTarget, renderer.encoderTarget});

      for (Object item : targets) {
         EglTarget target = (EglTarget) item;
         // A target whose surface cannot be made current is skipped and not swapped.
         if (EGL14.eglMakeCurrent(renderer.display, target.surface, target.surface, renderer.context)) {
            // Scissoring is turned off so the black clear covers the whole target, not the
            // previous inset rectangle.
            GLES20.glDisable(GLES20.GL_SCISSOR_TEST);
            GLES20.glViewport(0, 0, target.width, target.height);
            GLES20.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            GlFrame main = renderer.frames[mainIndex];
            if (main != null && main.updated) {
               // Only the camera in slot 0 receives renderer.zoom, whether it is shown as the main
               // picture or as the inset; slot 1 is always drawn at 1.
               renderer.drawFrame(main, target, new ViewportRect(0, 0, target.width, target.height), mainIndex == 0 ? renderer.zoom : 1.0F);
            }

            if (renderer.pip) {
               GlFrame inset = renderer.frames[insetIndex];
               if (inset != null && inset.updated) {
                  // Inset in a corner of the picture, placed by the display rotation.
                  int width = target.width;
                  int height = target.height;
                  // Normalizes the rotation to 0 through 359, so -90 becomes 270.
                  int rotation = (target.displayRotation % 360 + 360) % 360;
                  int quarter = rotation % 180;
                  int layoutWidth;
                  if (quarter == 90) {
                     layoutWidth = height;
                  } else {
                     layoutWidth = width;
                  }

                  int layoutHeight;
                  if (quarter == 90) {
                     layoutHeight = width;
                  } else {
                     layoutHeight = height;
                  }

                  // Example: a 1080 by 1920 target at rotation 0 gives insetShort 324 and
                  // insetLong 576, under the cap of 864. The margin is 32, so the rect is (724,
                  // 1312, 324, 576), the top-right corner in GL window coordinates.
                  float shortSide = Math.min(layoutWidth, layoutHeight);
                  int insetShort = (int) (shortSide * 0.3F);
                  int insetLong = (int) (insetShort * (layoutHeight > layoutWidth ? 1.7777778F : 0.5625F));
                  int maxLong = (int) (layoutHeight * 0.45F);
                  if (insetLong > maxLong) {
                     insetLong = maxLong;
                  }

                  int margin = (int) (shortSide * 0.03F);
                  int right = layoutWidth - margin - insetShort;
                  ViewportRect rect;
                  // The corner and the orientation of the rect follow the rotation. At 90 and 270
                  // the long side runs along x, and any rotation other than 0, 90 or 180 takes the
                  // last branch.
                  if (rotation != 0) {
                     if (rotation != 90) {
                        if (rotation != 180) {
                           rect = new ViewportRect(width - margin - insetLong, margin, insetLong, insetShort);
                        } else {
                           rect = new ViewportRect(margin, margin, insetShort, insetLong);
                        }
                     } else {
                        rect = new ViewportRect(margin, height - margin - insetShort, insetLong, insetShort);
                     }
                  } else {
                     rect = new ViewportRect(right, height - margin - insetLong, insetShort, insetLong);
                  }

                  // Example: a width of 1080 gives max(2, 3) = 3 pixels of white frame.
                  int border = Math.max(2, target.width / 360);
                  GLES20.glEnable(GLES20.GL_SCISSOR_TEST);
                  // Clearing white over the rect grown by the border on every side, then narrowing
                  // the scissor to the rect itself, leaves only that border white once the inset
                  // is drawn.
                  GLES20.glScissor(rect.x - border, rect.y - border, rect.w + border * 2, rect.h + border * 2);
                  GLES20.glClearColor(1.0F, 1.0F, 1.0F, 1.0F);
                  GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                  GLES20.glScissor(rect.x, rect.y, rect.w, rect.h);
                  renderer.drawFrame(inset, target, rect, mainIndex != 0 ? renderer.zoom : 1.0F);
                  GLES20.glDisable(GLES20.GL_SCISSOR_TEST);
               }
            }

            if (target.encoder) {
               // Only encoder targets get a presentation time, which uses the nanoTime read before
               // the loop.
               EGLExt.eglPresentationTimeANDROID(renderer.display, target.surface, nanoTime);
            }

            EGL14.eglSwapBuffers(renderer.display, target.surface);
         }
      }
   }
}
