/*
 * Reports a failed Drive call as an IOException and keeps the numeric code readable through
 * getCode.
 */
package com.bravatro.cloud.core.drive;

import i3.k_2;

import java.io.IOException;

public final class DriveApiException extends IOException {

   private final int code;
   public DriveApiException(int code, String message) {
      // For example, code 404 with message "Not Found" gives "Drive 404: Not Found".
      super("Drive " + code + ": " + message);
      k_2.e(message, "message");
      this.code = code;
   }

   public final int getCode() {
      return this.code;
   }
}
