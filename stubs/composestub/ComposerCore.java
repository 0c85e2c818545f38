/*
 * Keeps the group and slot bookkeeping for the composition. Composition calls beginPass, runs the
 * content against this object, then calls endPass, which forgets the slots no pass reached and
 * then delivers every onForgotten before any onRemembered.
 */
package composestub;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Compose stand-in (stubs/): the one composer. Every composer name the code uses (P.r_2,
 * runtime.Composer, runtime.UiComposer, composeruntime.UiComposer) extends this class, and the
 * composition makes a P.r_2, so one object is an instance of all of them.
 *
 * shouldExecute is always true and skipping does nothing. Groups keep a key path; remembered values
 * live in slots keyed by that path and the slot's index in its group. A group not reached in a pass
 * drops its slots (their effects are forgotten). Node calls make a Node and nest the ones after it.
 * As in Compose, only a RememberObserver stored by updateRememberedValue is remembered and forgotten
 * (its slot holds it in a Held); one that changed()/changedInstance() keeps for comparison is not.
 */
public class ComposerCore {
    /** Composer.Empty: what a new slot returns. */
    public static final EmptySlot EMPTY = EmptySlot.INSTANCE;

    /** inserting, under both names the callers read. */
    public boolean S;
    public boolean inserting;
    /** compoundKeyHash, under both names the callers read. */
    public long T;
    public long compoundKeyHash;

    static final class Group {
        final Group parent;
        final String path;
        final boolean node;
        final List<Object> slots;
        final boolean inserting;
        int cursor;
        final Map<String, Integer> seen = new HashMap<>();

        Group(Group parent, String path, boolean node, List<Object> slots, boolean inserting) {
            this.parent = parent;
            this.path = path;
            this.node = node;
            this.slots = slots;
            this.inserting = inserting;
        }
    }

    /** A slot holding a remembered RememberObserver (Compose's RememberObserverHolder). */
    private static final class Held {
        final RememberObserver observer;

        Held(RememberObserver observer) {
            this.observer = observer;
        }
    }

    Composition composition;
    private Map<String, List<Object>> previous = new HashMap<>();
    private Map<String, List<Object>> current = new HashMap<>();
    private final ArrayDeque<Group> groups = new ArrayDeque<>();
    private final List<RememberObserver> remembered = new ArrayList<>();
    private final List<RememberObserver> forgotten = new ArrayList<>();
    /** Node made by createNode/useNode and not yet closed by endNode. */
    private Node pendingNode;

    protected ComposerCore() {
    }

    // ---- passes ----

    void beginPass(Node root) {
        current = new HashMap<>();
        groups.clear();
        remembered.clear();
        forgotten.clear();
        Ui.startPass(root);
        openGroup("root", false);
    }

    void endPass() {
        while (!groups.isEmpty()) {
            closeGroup();
        }
        // Groups not reached in this pass drop their slots.
        for (List<Object> slots : previous.values()) {
            forgetAll(slots);
        }
        previous = current;
        current = new HashMap<>();
        List<RememberObserver> gone = new ArrayList<>(forgotten);
        List<RememberObserver> added = new ArrayList<>(remembered);
        forgotten.clear();
        remembered.clear();
        for (RememberObserver o : gone) {
            o.onForgotten();
        }
        for (RememberObserver o : added) {
            o.onRemembered();
        }
    }

    /** Forgets every slot (the composition is disposed). */
    void disposeSlots() {
        for (List<Object> slots : previous.values()) {
            for (Object v : slots) {
                if (v instanceof Held) {
                    ((Held) v).observer.onForgotten();
                }
            }
        }
        previous = new HashMap<>();
    }

    private void forgetAll(List<Object> slots) {
        for (Object v : slots) {
            if (v instanceof Held) {
                forgotten.add(((Held) v).observer);
            }
        }
    }

    private void openGroup(Object key, boolean node) {
        Group parent = groups.peek();
        String base = (parent == null ? "" : parent.path + "/") + (node ? "n" : "") + key;
        String path = base;
        if (parent != null) {
            int n = parent.seen.merge(base, 1, Integer::sum) - 1;
            path = base + "#" + n;
        }
        List<Object> old = previous.remove(path);
        boolean ins = old == null || (parent != null && parent.inserting);
        if (old != null && ins) {
            forgetAll(old);
        }
        List<Object> slots = ins ? new ArrayList<>() : old;
        current.put(path, slots);
        groups.push(new Group(parent, path, node, slots, ins));
        sync();
    }

    private void closeGroup() {
        Group g = groups.peek();
        if (g == null) {
            return;
        }
        if (g.parent == null && groups.size() == 1) {
            groups.pop();
            return;
        }
        // Slots past the cursor were not reached this pass.
        if (!g.inserting && g.cursor < g.slots.size()) {
            List<Object> rest = g.slots.subList(g.cursor, g.slots.size());
            forgetAll(rest);
            rest.clear();
        }
        groups.pop();
        sync();
    }

    private void sync() {
        Group g = groups.peek();
        boolean ins = g != null && g.inserting;
        // compoundKeyHash is the hash of this class's own group path string, whereas Compose
        // derives it by combining the keys of the enclosing groups.
        long hash = g == null ? 0 : g.path.hashCode();
        S = ins;
        inserting = ins;
        T = hash;
        compoundKeyHash = hash;
    }

    // ---- slots ----

    public Object rememberedValue() {
        Group g = groups.peek();
        if (g.inserting) {
            return EMPTY;
        }
        int i = g.cursor++;
        Object v = i < g.slots.size() ? g.slots.get(i) : EMPTY;
        return v instanceof Held ? ((Held) v).observer : v;
    }

    public void updateRememberedValue(Object value) {
        write(value, true);
    }

    /** Stores value in the slot just read (or the next one); observe: a RememberObserver is remembered. */
    private void write(Object value, boolean observe) {
        Group g = groups.peek();
        int i;
        if (g.inserting) {
            i = g.cursor++;
        } else {
            i = g.cursor - 1;
            if (i < 0) {
                i = g.cursor++;
            }
        }
        while (g.slots.size() <= i) {
            g.slots.add(EMPTY);
        }
        Object was = g.slots.get(i) instanceof Held ? ((Held) g.slots.get(i)).observer : g.slots.get(i);
        if (was == value) {
            return;
        }
        Object old = g.slots.set(i, observe && value instanceof RememberObserver ? new Held((RememberObserver) value) : value);
        if (old instanceof Held) {
            forgotten.add((RememberObserver) was);
        }
        if (observe && value instanceof RememberObserver) {
            remembered.add((RememberObserver) value);
        }
    }

    /** changed: compares with the slot, stores the new value, true when it differs. */
    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old == EMPTY || !java.util.Objects.equals(old, value)) {
            write(value, false);
            return true;
        }
        return false;
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old != value) {
            write(value, false);
            return true;
        }
        return false;
    }

    /** remember { factory() } in the current group. */
    public Object remember(kotlin.jvm.functions.Function0<?> factory) {
        Object v = rememberedValue();
        if (v == EMPTY) {
            v = factory.invoke();
            updateRememberedValue(v);
        }
        return v;
    }

    // ---- groups ----

    public boolean shouldExecute(int parametersChanged, boolean flags) {
        return true;
    }

    public void skipToGroupEnd() {
    }

    public void startReplaceGroup(int key) {
        openGroup(key, false);
    }

    public void endReplaceGroup() {
        closeGroup();
    }

    public void startRestartGroup0(int key) {
        openGroup(key, false);
    }

    /** Ends a restart group; the restart block the caller stores is not needed (the root re-runs). */
    public void endRestartGroup0() {
        closeGroup();
    }

    /** end(isNode): ends a node (and its node group) or a plain group. */
    public void end(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            closeGroup();
        }
    }

    // ---- nodes ----

    public void startReusableNode() {
        openGroup("node", true);
        pendingNode = null;
    }

    public void startNode() {
        startReusableNode();
    }

    public void createNode(Object factory) {
        // Only a NodeOps factory is asked for a node; any other factory is never invoked and a
        // plain Layout node is used instead, whereas Compose always calls the factory it is given.
        Object made = factory instanceof NodeOps ? ((NodeOps) factory).make() : null;
        Node node = made instanceof Node ? (Node) made : new Node("Layout");
        pendingNode = node;
        Ui.begin(node);
    }

    /**
     * Compose's useNode reuses the node already built for this group; here every pass makes a
     * fresh Layout node.
     */
    public void useNode() {
        createNode(null);
    }

    public void endNode() {
        if (groups.peek() != null && groups.peek().node) {
            Ui.end();
            closeGroup();
        }
        pendingNode = null;
    }

    /** Updater.set: applies a setter to the node being built. */
    public void apply(Object value, Object setter) {
        Node node = Ui.currentNode();
        if (setter instanceof NodeOps) {
            ((NodeOps) setter).set(node, value);
        } else if (setter instanceof kotlin.jvm.functions.Function2) {
            ((kotlin.jvm.functions.Function2<Object, Object, Object>) setter).invoke(node, value);
        }
    }

    /** Updater.set(composer, setter, value): keeps the value in a slot and applies the setter to the node. */
    public static void set(Object composer, Object setter, Object value) {
        ComposerCore c = (ComposerCore) composer;
        if (c.inserting || !java.util.Objects.equals(c.rememberedValue(), value)) {
            c.updateRememberedValue(value);
        }
        // Compose runs the setter only when inserting or when the value differs from the
        // remembered one; here apply runs on every pass, because each pass builds fresh nodes.
        c.apply(value, setter);
    }

    /** The body of the SetCompositeKeyHash helper: remember the hash and apply the setter. */
    public static void setKeyHash(int hash, Object composer, int value, Object setter) {
        ComposerCore c = (ComposerCore) composer;
        c.updateRememberedValue(hash);
        c.apply(value, setter);
    }

    /** updateChangedFlags: the stand-in does not skip, so the flags pass unchanged. */
    public static int updateChangedFlags(int flags) {
        return flags;
    }

    // ---- locals ----

    public LocalsMap currentCompositionLocalMap() {
        return composition == null ? LocalsMap.EMPTY : composition.locals;
    }

    public LocalsMap currentLocals() {
        return currentCompositionLocalMap();
    }

    /**
     * Every read goes to the one map of the composition, with no value scoped to an enclosing
     * subtree; in Compose the nearest enclosing provider decides the value.
     */
    public Object consume(Object local) {
        if (composition != null && composition.locals.has(local)) {
            return composition.locals.get(local);
        }
        return local instanceof Local ? ((Local) local).defaultValue() : null;
    }

    public Composition composition() {
        return composition;
    }
}
