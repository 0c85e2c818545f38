/*
 * Result variant holding a failure's Throwable; toString shows "FAILURE (" plus the exception
 * message, printing "null" when the message is absent.
 */
package app.work;

import common.ResultBase;

public final class FailureResult extends ResultBase {
    public final Throwable exception;

    public FailureResult(Throwable th) {
        this.exception = th;
    }

    @Override
    public final String toString() {
        return "FAILURE (" + this.exception.getMessage() + ')';
    }
}
