/*
 * Declares an empty final class that has no fields, methods or behavior.
 */
package com.bravatro.cloud.core.upload;

public final class UploadPackageMarker {}
