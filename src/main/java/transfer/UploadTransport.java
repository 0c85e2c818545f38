package transfer;

import com.bravatro.cloud.core.upload.UploadMeta;

import java.io.IOException;

// Sends the bytes of a streaming upload to Drive's resumable upload sessions.
public interface UploadTransport {
    // Opens a resumable session for meta and returns its URL.
    String createSession(UploadMeta meta) throws IOException;

    // PUTs bytes[0, length) at offset; total is the whole length once known. A zero length only probes.
    UploadEvent put(String url, long offset, byte[] bytes, int length, Long total) throws IOException;
}
