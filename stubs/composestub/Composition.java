/*
 * Runs the passes of one composed activity and exposes the resulting node tree to tests, which
 * find nodes by text, call their handlers or hand pointer blocks made-up gestures.
 */
package composestub;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Compose stand-in (stubs/): one composed root content. setContent composes it at once; a write to
 * any state holder schedules one new pass on the main looper (one pass for a batch of writes); each
 * pass re-runs the whole root content and replaces the tree. The composition lives until its
 * activity is destroyed. current()/of(activity) give it to tests and the runner, which read the tree
 * (print) and act on it (click, toggle, slide, type call the node's handlers; press, swipe, pinch
 * and drag hand a pointerInput block one gesture).
 */
public final class Composition {
    private static final List<Composition> LIVE = new CopyOnWriteArrayList<>();
    private static final ThreadLocal<Composition> COMPOSING = new ThreadLocal<>();

    public final Activity activity;
    final LocalsMap locals = new LocalsMap();
    final CoroutineScope scope;
    private final Function2<Object, Object, Object> content;
    private final ComposerCore composer = new P.r_2();
    private static Handler mainHandler;
    private boolean scheduled;
    private boolean disposed;
    private Node root = new Node("Root");

    @SuppressWarnings("unchecked")
    private Composition(Activity activity, Function2<?, ?, ?> content) {
        this.activity = activity;
        this.content = (Function2<Object, Object, Object>) content;
        this.scope = CoroutineScopeKt.CoroutineScope(
                SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
        composer.composition = this;
        if (activity != null) {
            locals.put(Locals.CONTEXT, activity);
            // LocalView here is the window's decor view; in Compose it is the view that hosts the
            // composition.
            locals.put(Locals.VIEW, activity.getWindow() == null ? null : activity.getWindow().getDecorView());
            locals.put(Locals.LIFECYCLE_OWNER, activity);
        }
    }

    /** ComponentActivity.setContent: composes content now and keeps it composed while the activity lives. */
    public static Composition setContent(Activity activity, Function2 content) {
        // An earlier composition for the same activity is disposed, so all of its remembered
        // values are forgotten; Compose's setContent reuses the ComposeView already in the
        // activity's content.
        Composition old = of(activity);
        if (old != null) {
            old.dispose();
        }
        Composition c = new Composition(activity, content);
        LIVE.add(c);
        if (activity instanceof androidx.lifecycle.v_2) {
            ((androidx.lifecycle.v_2) activity).d().a((source, event) -> {
                if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
                    c.dispose();
                }
            });
        }
        c.pass();
        return c;
    }

    /** The composition made last that is still live, or null. */
    public static Composition current() {
        return LIVE.isEmpty() ? null : LIVE.get(LIVE.size() - 1);
    }

    public static Composition of(Activity activity) {
        for (Composition c : LIVE) {
            if (c.activity == activity && activity != null) {
                return c;
            }
        }
        return null;
    }

    /** The composition whose pass runs on this thread now, or null. */
    static Composition composing() {
        return COMPOSING.get();
    }

    /** A state holder was written: every live composition gets one new pass. */
    static void invalidateAll() {
        for (Composition c : LIVE) {
            c.schedule();
        }
    }

    public void schedule() {
        synchronized (this) {
            if (scheduled || disposed) {
                return;
            }
            scheduled = true;
        }
        synchronized (Composition.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(this::pass);
    }

    /** Runs the scheduled pass now, if there is one (main thread). */
    public void settle() {
        boolean run;
        synchronized (this) {
            run = scheduled;
        }
        if (run) {
            pass();
        }
    }

    private void pass() {
        synchronized (this) {
            scheduled = false;
            if (disposed) {
                return;
            }
        }
        Composition outer = COMPOSING.get();
        COMPOSING.set(this);
        // Each pass builds a new tree, so a Node found before a pass keeps its old state and is
        // not the node shown afterwards; Compose updates its existing nodes in place.
        Node next = new Node("Root");
        try {
            composer.beginPass(next);
            content.invoke(composer, 0);
            composer.endPass();
            root = next;
        } finally {
            COMPOSING.set(outer);
        }
    }

    public void dispose() {
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
        }
        LIVE.remove(this);
        composer.disposeSlots();
        CoroutineScopeKt.cancel(scope, null);
    }

    /** The tree of the last pass. */
    public Node root() {
        return root;
    }

    // ---- reading the tree ----

    /** One node a line, indented: kind, text/description, state, what it answers to. */
    public String print() {
        StringBuilder sb = new StringBuilder();
        for (Node child : root.children) {
            print(child, 0, sb);
        }
        return sb.toString();
    }

    private static void print(Node node, int depth, StringBuilder sb) {
        String line = describe(node);
        int next = depth;
        // Plain layout nodes with nothing to show or do are not printed; their children move up.
        if (!(node.kind.equals("Layout") && line.equals("Layout"))) {
            for (int i = 0; i < depth; i++) {
                sb.append("  ");
            }
            sb.append(line).append('\n');
            next = depth + 1;
        }
        for (Node child : node.children) {
            print(child, next, sb);
        }
    }

    public static String describe(Node node) {
        StringBuilder sb = new StringBuilder(node.kind);
        if (node.text != null) {
            sb.append(" \"").append(node.text).append('"');
        }
        if (node.description != null) {
            sb.append(" [").append(node.description).append(']');
        }
        if (!node.enabled) {
            sb.append(" disabled");
        }
        if (node.checked != null) {
            sb.append(node.checked ? " checked" : " unchecked");
        }
        if (node.value != null) {
            sb.append(" value=").append(node.value).append(" (").append(node.min).append("..").append(node.max).append(')');
        }
        List<String> does = new ArrayList<>();
        if (node.onClick != null) {
            does.add("click");
        }
        if (node.onValueChange != null) {
            does.add(node.value != null ? "slide" : node.checked != null ? "toggle" : "type");
        }
        if (node.modifier instanceof ModifierInfo) {
            ModifierInfo info = (ModifierInfo) node.modifier;
            if (info.onClick() != null && node.onClick == null) {
                does.add("click");
            }
            String more = info.describe();
            if (more != null && !more.isEmpty()) {
                does.add(more);
            }
        }
        if (!does.isEmpty()) {
            sb.append(" -> ").append(String.join(", ", does));
        }
        return sb.toString();
    }

    /** The first node (depth first) whose text or description equals s; else the first that contains it. */
    public Node find(String s) {
        Node exact = find(root, s, true);
        return exact != null ? exact : find(root, s, false);
    }

    private static Node find(Node node, String s, boolean exact) {
        if (matches(node.text, s, exact) || matches(node.description, s, exact)) {
            return node;
        }
        for (Node child : node.children) {
            Node hit = find(child, s, exact);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    private static boolean matches(String have, String want, boolean exact) {
        return have != null && (exact ? have.equals(want) : have.contains(want));
    }

    /** The node itself, the checkable control in its row, or the nearest node above it that answers to a click. */
    private Node actionable(Node target) {
        List<Node> path = new ArrayList<>();
        if (!pathTo(root, target, path)) {
            return target;
        }
        for (int i = path.size() - 1; i >= 0; i--) {
            Node n = path.get(i);
            if (n.onClick != null || n.onValueChange != null
                    || (n.modifier instanceof ModifierInfo && ((ModifierInfo) n.modifier).onClick() != null)) {
                return n;
            }
            // A label that can't act: the checkable control in its row (the Switch or RadioButton beside it).
            Node control = i == path.size() - 2 ? rowControl(n) : null;
            if (control != null) {
                return control;
            }
        }
        return target;
    }

    /** The one checkable control among a row's nodes; null if there is none, or several (a column of chips is no row). */
    private static Node rowControl(Node row) {
        Node found = null;
        for (Node child : row.children) {
            if (child.checked != null && (child.onClick != null || child.onValueChange != null)) {
                if (found != null) {
                    return null;
                }
                found = child;
            }
        }
        return found;
    }

    private static boolean pathTo(Node node, Node target, List<Node> path) {
        path.add(node);
        if (node == target) {
            return true;
        }
        for (Node child : node.children) {
            if (pathTo(child, target, path)) {
                return true;
            }
        }
        path.remove(path.size() - 1);
        return false;
    }

    private Node require(String s) {
        Node n = find(s);
        if (n == null) {
            throw new IllegalArgumentException("no node with text or description \"" + s + "\"");
        }
        return n;
    }

    /** Clicks the node (or the clickable node holding it) with text or description s. */
    @SuppressWarnings("unchecked")
    public void click(String s) {
        Node n = actionable(require(s));
        if (!n.enabled) {
            throw new IllegalStateException("\"" + s + "\" is disabled");
        }
        Object onClick = n.onClick;
        if (onClick == null && n.modifier instanceof ModifierInfo) {
            onClick = ((ModifierInfo) n.modifier).onClick();
        }
        if (onClick instanceof Function0) {
            ((Function0<Object>) onClick).invoke();
        } else if (n.onValueChange instanceof Function1 && n.checked != null) {
            ((Function1<Object, Object>) n.onValueChange).invoke(!n.checked);
        } else {
            throw new IllegalStateException("\"" + s + "\" answers to no click");
        }
    }

    /** Toggles a Switch/RadioButton/FilterChip: onValueChange(!checked), or its onClick. */
    @SuppressWarnings("unchecked")
    public void toggle(String s) {
        Node n = actionable(require(s));
        if (n.onValueChange instanceof Function1) {
            ((Function1<Object, Object>) n.onValueChange).invoke(n.checked == null || !n.checked);
        } else {
            click(s);
        }
    }

    /** Moves a Slider to value. */
    @SuppressWarnings("unchecked")
    public void slide(String s, float value) {
        Node n = actionable(require(s));
        if (!(n.onValueChange instanceof Function1)) {
            throw new IllegalStateException("\"" + s + "\" cannot slide");
        }
        ((Function1<Object, Object>) n.onValueChange).invoke(value);
    }

    /** Types text into a TextField: onValueChange(text). */
    @SuppressWarnings("unchecked")
    public void type(String s, String text) {
        Node n = actionable(require(s));
        if (!(n.onValueChange instanceof Function1)) {
            throw new IllegalStateException("\"" + s + "\" takes no text");
        }
        ((Function1<Object, Object>) n.onValueChange).invoke(text);
    }

    // ---- pointer gestures: each runs the pointer area's pointerInput block once with one gesture ----

    /** A short tap on the preview at fx, fy (fractions of its size). */
    public void press(float fx, float fy) {
        float[] size = screen();
        gesture(preview(), new float[] {fx * size[0], fy * size[1]});
    }

    /** A finger moving half the preview's width to the left or right across its middle. */
    public void swipe(boolean left) {
        stroke(preview(), left ? -0.5f : 0.5f);
    }

    /** Two fingers on the preview, a quarter of its width apart, whose spread grows by factor. */
    public void pinch(float factor) {
        float[] size = screen();
        float x = size[0] / 2, y = size[1] / 2, half = size[0] / 8;
        gesture(preview(), new float[] {x - half, y, x + half, y}, new float[] {x - half * factor, y, x + half * factor, y});
    }

    /** A finger dragged dx (a fraction of the width) across the pointer area that holds the text. */
    public void drag(String text, float dx) {
        Node area = pointerArea(root, text, true);
        if (area == null) {
            area = pointerArea(root, text, false);
        }
        if (area == null) {
            throw new IllegalArgumentException("no pointer area holds \"" + text + "\"");
        }
        stroke(area, dx);
    }

    /** One finger moved from the middle across dx of the width, in four steps. */
    private void stroke(Node area, float dx) {
        float[] size = screen();
        float x = size[0] / 2, y = size[1] / 2, step = dx * size[0] / 4;
        gesture(area, new float[] {x, y}, new float[] {x + step, y}, new float[] {x + 2 * step, y},
                new float[] {x + 3 * step, y}, new float[] {x + 4 * step, y});
    }

    /** The stand-in lays nothing out: every pointer area has the screen's size in pixels. */
    private float[] screen() {
        android.util.DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return new float[] {metrics.widthPixels, metrics.heightPixels};
    }

    private Node preview() {
        Node area = pointerArea(root, null, true);
        if (area == null) {
            throw new IllegalStateException("no preview on the screen");
        }
        return area;
    }

    /** The first node with a pointerInput block holding the text (or, text null, the AndroidView). */
    private static Node pointerArea(Node node, String text, boolean exact) {
        if (Mods.pointerBlock(node.modifier) != null && (text == null ? holdsView(node) : find(node, text, exact) != null)) {
            return node;
        }
        for (Node child : node.children) {
            Node hit = pointerArea(child, text, exact);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    private static boolean holdsView(Node node) {
        for (Node child : node.children) {
            if (child.kind.equals("AndroidView") || holdsView(child)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs the area's block with one gesture: each frame holds the x, y pairs of the pressed
     * pointers; a last event lifts them all where the last frame left them.
     */
    private void gesture(Node area, float[]... frames) {
        List<PointerEvent> events = new ArrayList<>();
        for (int i = 0; i <= frames.length; i++) {
            float[] now = frames[Math.min(i, frames.length - 1)];
            float[] before = i == 0 ? now : frames[i - 1];
            List<PointerInputChange> changes = new ArrayList<>();
            for (int p = 0; p < now.length; p += 2) {
                changes.add(new PointerInputChange(new Offset(now[p], now[p + 1]), new Offset(before[p], before[p + 1]),
                        i < frames.length, i > 0));
            }
            events.add(new PointerEvent(changes));
        }
        float[] size = screen();
        long packedSize = (long) size[0] << 32 | (long) size[1];
        ((PointerInputEventHandler) Mods.pointerBlock(area.modifier)).invoke(new pointer.InputNode(packedSize, events),
                new Y2.c_2.Adapter(GESTURE_DONE));
    }

    /** The gesture's continuation: a block that waits past its events is left waiting. */
    private static final Continuation<Object> GESTURE_DONE = new Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    };
}
