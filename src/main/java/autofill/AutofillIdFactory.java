/*
 * Builds virtual autofill IDs for a content capture session. Each call reads the wrapped view's
 * autofill ID again and pairs it with the caller's virtual ID.
 */
package autofill;

import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public final class AutofillIdFactory {
    public final View view;
    public final ContentCaptureSession session;

    public AutofillIdFactory(ContentCaptureSession session, View view) {
        this.session = session;
        this.view = view;
    }

    public final AutofillId newAutofillId(long virtualId) {
        AutofillId parentAutofillId = view.getAutofillId();
        return session.newAutofillId(parentAutofillId, virtualId);
    }
}
