package app.transform;

/**
 * LabelContent under the name the section header's restart uses (kind 7).
 */
public final class DeferredText extends LabelContent {
    public DeferredText(int changed, int kind, String text) {
        super(changed, kind, text);
    }
}
