/*
 * Continuation state for PhotoUploadWorker.c. p stores the resumed value in result, sets the sign
 * bit of label, and calls c again with this object.
 */
package app.upload;

import com.bravatro.cloudcamera.upload.PhotoUploadWorker;

public final class PhotoUploadContinuation extends a3.c_2 {
    public int label;
    public final PhotoUploadWorker worker;
    public Object result;

    public PhotoUploadContinuation(PhotoUploadWorker worker, a3.c_2 continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.c(this);
    }
}
