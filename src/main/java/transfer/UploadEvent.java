package transfer;

// The server's answer to one PUT into an upload session.
public interface UploadEvent {
}
