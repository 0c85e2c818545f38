package composestub;

/**
 * Compose stand-in (stubs/): what the Material widgets add to the screen tree. Each call makes one
 * node with what a person sees and can do, and runs the widget's content lambdas inside it.
 */
public final class Widgets {
    private Widgets() {
    }

    public static Node node(String kind, Object modifier) {
        Node node = new Node(kind);
        node.modifier = modifier;
        String description = Mods.description(modifier);
        if (description != null) {
            node.description = description;
        }
        return node;
    }

    public static Node text(String text, Object modifier) {
        Node node = node("Text", modifier);
        node.text = text;
        node.onClick = Mods.onClick(modifier);
        return Ui.add(node);
    }

    /** Button, IconButton, TextButton, OutlinedButton: onClick and enabled, content nested. */
    public static Node button(String kind, Object onClick, Object modifier, boolean enabled, Object content, Object composer) {
        Node node = node(kind, modifier);
        node.onClick = onClick;
        node.enabled = enabled;
        return Mods.wrap(node, content, composer, 0);
    }

    /** foundation Image(painter, contentDescription, modifier, ...): an Image node. */
    public static Node image(Object painter, String contentDescription, Object modifier) {
        Node node = node("Image", modifier);
        node.description = contentDescription;
        node.onClick = Mods.onClick(modifier);
        return Ui.add(node);
    }

    public static Node icon(Object icon, String contentDescription, Object modifier) {
        Node node = node("Icon", modifier);
        String name = icon == null ? null : String.valueOf(icon);
        node.text = name;
        node.description = contentDescription != null ? contentDescription : name;
        node.onClick = Mods.onClick(modifier);
        return Ui.add(node);
    }
}
