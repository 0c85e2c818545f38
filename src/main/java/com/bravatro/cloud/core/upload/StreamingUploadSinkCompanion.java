package com.bravatro.cloud.core.upload;

// StreamingUploadSink's companion; its callers use no member.
public final class StreamingUploadSinkCompanion {
}
