// Stand-in (stubs/): merged Compose helpers under the name a.a_2; B = TextFieldValue.toExtractedText; s / p = the cached
// PictureInPicture / onboarding (CloudUpload) icons.
package a;

import android.view.inputmethod.ExtractedText;

public class a_2 {
    private static n0.f_2 pictureInPicture;
    private static n0.f_2 cloudUpload;

    public static n0.f_2 s() {
        if (pictureInPicture == null) {
            pictureInPicture = new n0.f_2("PictureInPicture", java.util.Collections.emptyList());
        }
        return pictureInPicture;
    }

    public static n0.f_2 p() {
        if (cloudUpload == null) {
            cloudUpload = new n0.f_2("CloudUpload", java.util.Collections.emptyList());
        }
        return cloudUpload;
    }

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
