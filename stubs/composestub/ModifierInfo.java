package composestub;

/**
 * Compose stand-in (stubs/): what a Modifier stand-in tells the tree: its click handler
 * (Modifier.clickable, kotlin Function0) and a short text of its pointerInput/semantics handlers.
 */
public interface ModifierInfo {
    Object onClick();

    String describe();
}
