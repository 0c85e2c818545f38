package transport;

// The upload transport under its other name; transfer.UploadTransport holds it.
public interface UploadTransport extends transfer.UploadTransport {
}
