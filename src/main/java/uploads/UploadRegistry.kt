package uploads

/** The upload hub under the name the network listener (DispatchTask kind 17) uses. */
typealias UploadRegistry = app.upload.UploadRepository
