// Stand-in (stubs/): Compose TextContextMenuTextClassificationItem under the name textmenu.ClassificationItem.
package textmenu;

import android.view.textclassifier.TextClassification;

public class ClassificationItem extends MenuComponent {
    public final TextClassification classification;
    // index into classification.getActions(); negative for the legacy label/icon item
    public final int actionIndex;

    public ClassificationItem(TextClassification classification, int actionIndex) {
        this.classification = classification;
        this.actionIndex = actionIndex;
    }
}
