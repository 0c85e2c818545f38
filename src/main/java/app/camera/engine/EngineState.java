/*
 * Holds one immutable snapshot of the camera engine: open and facing flags, capture mode, zoom
 * limits, exposure value and range, flash and torch, recording, picture-in-picture flags and an
 * optional error message. Updates produce a new instance through copy, which uses a bit mask to
 * choose which fields come from the old state. equals compares every field, and hashCode and
 * toString follow the same field order.
 */
package app.camera.engine;

import app.common.Mixer;
import app.util.Hashes;
import java.util.Objects;
import kotlin.ranges.IntRange;

/** Immutable snapshot of the camera engine state. */
public final class EngineState {
   public final boolean opened;
   public final boolean front;
   public final boolean hasFront;
   public final CaptureMode mode;
   public final float zoom;
   public final float zoomMin;
   public final float zoomMax;
   public final float opticalMax;
   public final boolean digital;
   public final int ev;
   public final IntRange evRange;
   public final float evStep;
   public final boolean hasFlash;
   public final boolean torch;
   public final boolean recording;
   public final boolean pipAvailable;
   public final boolean pip;
   public final boolean pipSwapped;
   /**
    * May be null; equals compares it null-safely and hashCode counts null as 0.
    */
   public final String error;

   public EngineState(boolean opened, boolean front, boolean hasFront, CaptureMode mode, float zoom, float zoomMin, float zoomMax, float opticalMax, boolean digital, int ev, IntRange evRange, float evStep, boolean hasFlash, boolean torch, boolean recording, boolean pipAvailable, boolean pip, boolean pipSwapped, String error) {
      this.opened = opened;
      this.front = front;
      this.hasFront = hasFront;
      this.mode = mode;
      this.zoom = zoom;
      this.zoomMin = zoomMin;
      this.zoomMax = zoomMax;
      this.opticalMax = opticalMax;
      this.digital = digital;
      this.ev = ev;
      this.evRange = evRange;
      this.evStep = evStep;
      this.hasFlash = hasFlash;
      this.torch = torch;
      this.recording = recording;
      this.pipAvailable = pipAvailable;
      this.pip = pip;
      this.pipSwapped = pipSwapped;
      this.error = error;
   }

   /** Copies {@code state}, taking each value from it whose bit is set in {@code mask}. */
   public static EngineState copy(EngineState state, boolean opened, boolean front, boolean hasFront, CaptureMode mode, float zoom, float zoomMin, float zoomMax, float opticalMax, boolean digital, int ev, IntRange evRange, float evStep, boolean hasFlash, boolean torch, boolean recording, boolean pipAvailable, boolean pip, boolean pipSwapped, String error, int mask) {
      // Bit n, from 1 for opened up to 262144 for error, follows the field order. A set bit keeps
      // the value from state, and a clear bit uses the argument. For example, mask 524287 returns
      // an equal copy, while 516095 (all bits except 8192) takes only torch from the arguments.
      if ((mask & 1) != 0) {
         opened = state.opened;
      }

      if ((mask & 2) != 0) {
         front = state.front;
      }

      if ((mask & 4) != 0) {
         hasFront = state.hasFront;
      }

      if ((mask & 8) != 0) {
         mode = state.mode;
      }

      if ((mask & 16) != 0) {
         zoom = state.zoom;
      }

      if ((mask & 32) != 0) {
         zoomMin = state.zoomMin;
      }

      if ((mask & 64) != 0) {
         zoomMax = state.zoomMax;
      }

      if ((mask & 128) != 0) {
         opticalMax = state.opticalMax;
      }

      if ((mask & 256) != 0) {
         digital = state.digital;
      }

      if ((mask & 512) != 0) {
         ev = state.ev;
      }

      if ((mask & 1024) != 0) {
         evRange = state.evRange;
      }

      if ((mask & 2048) != 0) {
         evStep = state.evStep;
      }

      if ((mask & 4096) != 0) {
         hasFlash = state.hasFlash;
      }

      if ((mask & 8192) != 0) {
         torch = state.torch;
      }

      if ((mask & 16384) != 0) {
         recording = state.recording;
      }

      if ((mask & 32768) != 0) {
         pipAvailable = state.pipAvailable;
      }

      if ((mask & 65536) != 0) {
         pip = state.pip;
      }

      if ((mask & 131072) != 0) {
         pipSwapped = state.pipSwapped;
      }

      if ((mask & 262144) != 0) {
         error = state.error;
      }

      return new EngineState(opened, front, hasFront, mode, zoom, zoomMin, zoomMax, opticalMax, digital, ev, evRange, evStep, hasFlash, torch, recording, pipAvailable, pip, pipSwapped, error);
   }

   public final CaptureMode getMode() {
      return this.mode;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EngineState)) {
         return false;
      } else {
         EngineState state = (EngineState)other;
         if (this.opened != state.opened) {
            return false;
         } else if (this.front != state.front) {
            return false;
         } else if (this.hasFront != state.hasFront) {
            return false;
         } else if (this.mode != state.mode) {
            return false;
         } else if (Float.compare(this.zoom, state.zoom) != 0) {
            return false;
         } else if (Float.compare(this.zoomMin, state.zoomMin) != 0) {
            return false;
         } else if (Float.compare(this.zoomMax, state.zoomMax) != 0) {
            return false;
         } else if (Float.compare(this.opticalMax, state.opticalMax) != 0) {
            return false;
         } else if (this.digital != state.digital) {
            return false;
         } else if (this.ev != state.ev) {
            return false;
         } else if (!Objects.equals(this.evRange, state.evRange)) {
            return false;
         } else if (Float.compare(this.evStep, state.evStep) != 0) {
            return false;
         } else if (this.hasFlash != state.hasFlash) {
            return false;
         } else if (this.torch != state.torch) {
            return false;
         } else if (this.recording != state.recording) {
            return false;
         } else if (this.pipAvailable != state.pipAvailable) {
            return false;
         } else if (this.pip != state.pip) {
            return false;
         } else if (this.pipSwapped != state.pipSwapped) {
            return false;
         } else {
            return Objects.equals(this.error, state.error);
         }
      }
   }

   @Override
   public int hashCode() {
      // Each field is folded into a running value with multiplier 31, in the same order that
      // equals checks them.
      int hash = Hashes.mix(Hashes.mix(Boolean.hashCode(this.opened) * 31, 31, this.front), 31, this.hasFront);
      // mode, and evRange further down, are dereferenced directly, so a null in either makes
      // hashCode throw.
      hash = (this.mode.hashCode() + hash) * 31;
      hash = Hashes.mixFloat(this.zoom, hash, 31);
      hash = Hashes.mixFloat(this.zoomMin, hash, 31);
      hash = Hashes.mixFloat(this.zoomMax, hash, 31);
      hash = Hashes.mix(Hashes.mixFloat(this.opticalMax, hash, 31), 31, this.digital);
      hash = Mixer.mix(this.ev, hash, 31);
      hash = Hashes.mixFloat(this.evStep, (this.evRange.hashCode() + hash) * 31, 31);
      hash = Hashes.mix(hash, 31, this.hasFlash);
      hash = Hashes.mix(hash, 31, this.torch);
      hash = Hashes.mix(Hashes.mix(Hashes.mix(Hashes.mix(hash, 31, this.recording), 31, this.pipAvailable), 31, this.pip), 31, this.pipSwapped);
      String error = this.error;
      return hash + (error == null ? 0 : error.hashCode());
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("EngineState(opened=");
      builder.append(this.opened);
      builder.append(", front=");
      builder.append(this.front);
      builder.append(", hasFront=");
      builder.append(this.hasFront);
      builder.append(", mode=");
      builder.append(this.mode);
      builder.append(", zoom=");
      builder.append(this.zoom);
      builder.append(", zoomMin=");
      builder.append(this.zoomMin);
      builder.append(", zoomMax=");
      builder.append(this.zoomMax);
      builder.append(", opticalMax=");
      builder.append(this.opticalMax);
      builder.append(", digital=");
      builder.append(this.digital);
      builder.append(", ev=");
      builder.append(this.ev);
      builder.append(", evRange=");
      builder.append(this.evRange);
      builder.append(", evStep=");
      builder.append(this.evStep);
      builder.append(", hasFlash=");
      builder.append(this.hasFlash);
      builder.append(", torch=");
      builder.append(this.torch);
      builder.append(", recording=");
      builder.append(this.recording);
      builder.append(", pipAvailable=");
      builder.append(this.pipAvailable);
      builder.append(", pip=");
      builder.append(this.pip);
      builder.append(", pipSwapped=");
      builder.append(this.pipSwapped);
      builder.append(", error=");
      builder.append(this.error);
      builder.append(")");
      return builder.toString();
   }
}
