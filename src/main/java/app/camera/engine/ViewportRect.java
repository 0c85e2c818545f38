/*
 * Four ints compared by value.
 */
package app.camera.engine;

import hashcode.IntHash;

/**
 * Immutable value type. Equality and hash both use all four fields, so equal rectangles behave
 * alike as map or set keys.
 */
public final class ViewportRect {
    public final int x;
    public final int y;
    public final int w;
    public final int h;

    public ViewportRect(int x, int y, int w, int h) {
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
    }

    /**
     * Compares x, y, w and h in turn and stops at the first difference; instanceof also rejects
     * null.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewportRect)) {
            return false;
        }
        ViewportRect rect2 = (ViewportRect) obj;
        if (this.x != rect2.x) {
            return false;
        }
        if (this.y != rect2.y) {
            return false;
        }
        if (this.w != rect2.w) {
            return false;
        }
        return this.h == rect2.h;
    }

    public final int hashCode() {
        // Combines the four fields, x first and h last, with a multiplier of 31, so rectangles
        // equal under equals always get equal hashes.
        return Integer.hashCode(this.h) + IntHash.mix(this.w, IntHash.mix(this.y, Integer.hashCode(this.x) * 31, 31), 31);
    }

    /**
     * The text reads "Rect".
     */
    public final String toString() {
        return "Rect(x=" + this.x + ", y=" + this.y + ", w=" + this.w + ", h=" + this.h + ")";
    }
}
