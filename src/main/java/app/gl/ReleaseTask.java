/*
 * Deferred release of one camera texture slot. The index and renderer are captured when the task
 * is made, and a() hands the index to releaseFrame when the task runs.
 */
package app.gl;

import kotlin.Unit;
import app.camera.engine.GlRenderer;
import h3.a_2;

/** A GL-thread task: kind 1 frees the renderer's camera texture slot index. */
public final class ReleaseTask implements a_2 {
    public final int index;
    public final int kind;
    public final GlRenderer renderer;

    public ReleaseTask(int index, int kind, GlRenderer renderer) {
        this.index = index;
        this.kind = kind;
        this.renderer = renderer;
    }

    @Override
    public Object a() {
        switch (this.kind) {
            // Every kind takes this path, so kind has no effect on what gets released.
            default:
                this.renderer.releaseFrame(this.index);
                return Unit.INSTANCE;
        }
    }
}
