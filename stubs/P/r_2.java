// Stand-in (stubs/): Compose Composer (ComposerImpl) under the name P.r_2; the composition makes this one class, an instance of every composer name. Code in composestub.ComposerCore.
package P;

public final class r_2 extends runtime.Composer {
    public r_2() {
    }

    /** shouldExecute */
    public boolean R(int parametersChanged, boolean flags) {
        return shouldExecute(parametersChanged, flags);
    }

    /** skipToGroupEnd */
    public void U() {
        skipToGroupEnd();
    }

    /** rememberedValue */
    public Object O() {
        return rememberedValue();
    }

    /** updateRememberedValue */
    public void i0(Object value) {
        updateRememberedValue(value);
    }

    /** changedInstance */
    public boolean h(Object value) {
        return changedInstance(value);
    }

    /** changed(Object) */
    public boolean f(Object value) {
        return changed(value);
    }

    /** changed(Boolean) */
    public boolean g(boolean value) {
        return changed(value);
    }

    /** changed(Int) */
    public boolean d(int value) {
        return changed(value);
    }

    /** changed(Float) */
    public boolean c(float value) {
        return changed(value);
    }

    /** changed(Long) */
    public boolean e(long value) {
        return changed(value);
    }

    /** startReplaceGroup */
    public void Z(int key) {
        startReplaceGroup(key);
    }

    /** endReplaceGroup */
    public void s() {
        endReplaceGroup();
    }

    /** endNode */
    public void r() {
        endNode();
    }

    /** end(isNode) */
    public void p(boolean isNode) {
        end(isNode);
    }

    /** startReusableNode */
    public void b0() {
        startReusableNode();
    }

    /** inserting */
    public boolean C() {
        return inserting;
    }

    /** createNode */
    public void k(Object factory) {
        createNode(factory);
    }

    /** useNode */
    public void l0() {
        useNode();
    }

    /** currentCompositionLocalMap */
    public composestub.LocalsMap l() {
        return currentCompositionLocalMap();
    }

    /** currentCompositionLocalMap */
    public composestub.LocalsMap y() {
        return currentCompositionLocalMap();
    }

    /** startRestartGroup */
    public r_2 a0(int key) {
        startRestartGroup0(key);
        return this;
    }

    /** endRestartGroup */
    public x0_2 t() {
        endRestartGroup0();
        // Returns a new scope on every call; Compose returns null when the group's scope was not
        // used.
        return new x0_2();
    }

    /** consume(CompositionLocal) */
    public Object j(Object local) {
        return consume(local);
    }
}
