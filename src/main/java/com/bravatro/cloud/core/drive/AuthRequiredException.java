/*
 * Because it is an IOException, it reaches callers through the same catch as DriveClient's network
 * failures.
 */
package com.bravatro.cloud.core.drive;

import java.io.IOException;

/**
 * No access token: no account is signed in, or Drive consent is still pending. Thrown by
 * DriveClient before any request is sent.
 */
public final class AuthRequiredException extends IOException {

   public AuthRequiredException() {
      super("Not signed in to Drive");
   }
}
