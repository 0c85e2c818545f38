package com.bravatro.cloud.core.upload

/** One streaming upload under the name the network listener (DispatchTask kind 17) uses. */
typealias UploadSession = StreamingUploadSink
