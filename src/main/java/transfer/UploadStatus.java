/*
 * DriveRunnable moves between Uploading and Retrying and ends on Failed.
 */
package transfer;

// Phase of one streaming upload; Completed (3) and Failed (4) are final.
public enum UploadStatus {
    Uploading,
    Waiting,
    Retrying,
    Completed,
    Failed
}
