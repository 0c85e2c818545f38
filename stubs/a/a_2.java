// Stand-in (stubs/): merged Compose helpers under the name a.a_2; B = TextFieldValue.toExtractedText.
package a;

import android.view.inputmethod.ExtractedText;

public class a_2 {
    public static ExtractedText B(P0.u_2 value) {
        String text = value.a.f;
        int start = (int) (value.b >> 32);
        int end = (int) value.b;
        ExtractedText extracted = new ExtractedText();
        extracted.text = text;
        extracted.startOffset = 0;
        extracted.partialEndOffset = text.length();
        extracted.partialStartOffset = -1;
        extracted.selectionStart = Math.min(start, end);
        extracted.selectionEnd = Math.max(start, end);
        extracted.flags = text.indexOf('\n') < 0 ? ExtractedText.FLAG_SINGLE_LINE : 0;
        return extracted;
    }
}
