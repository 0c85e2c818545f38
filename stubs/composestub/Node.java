package composestub;

import java.util.ArrayList;
import java.util.List;

/**
 * Compose stand-in (stubs/): one node of the screen tree that the stand-in keeps instead of laying
 * out and drawing. Each Material or foundation call that shows something adds one, with what a
 * person sees (text, description, state) and what it answers to (its handlers).
 */
public final class Node {
    public final String kind;
    public String text;
    public String description;
    public boolean enabled = true;
    /** Checked state of a Switch, RadioButton, FilterChip or Checkbox; null where there is none. */
    public Boolean checked;
    /** Slider value and range; null where there is none. */
    public Float value;
    public float min;
    public float max = 1f;
    /** kotlin.jvm.functions.Function0 */
    public Object onClick;
    /** kotlin.jvm.functions.Function1: onCheckedChange, onValueChange (Slider, TextField). */
    public Object onValueChange;
    /** The node's modifier (clickable, pointerInput and semantics handlers are read from it). */
    public Object modifier;
    /** The Android view an AndroidView node shows (a TextureView for the preview); null elsewhere. */
    public Object view;
    public final List<Node> children = new ArrayList<>();

    public Node(String kind) {
        this.kind = kind;
    }
}
