package transfer;

// What the upload thread does next: wait (WaitStep) or send a range (SendChunk).
public interface UploadStep {
}
