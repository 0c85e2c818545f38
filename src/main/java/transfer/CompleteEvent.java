/*
 * Holds the Drive file id as the answer that ends an upload. toString prints it, for example
 * CompleteEvent(fileId=abc).
 */
package transfer;

// 200/201: the upload is whole; fileId is the Drive file it became.
public final class CompleteEvent implements UploadEvent {
    public final String fileId;

    public CompleteEvent(String fileId) {
        this.fileId = fileId;
    }

    @Override
    public final String toString() {
        return "CompleteEvent(fileId=" + this.fileId + ")";
    }
}
