/*
 * Precondition checks that throw the standard unchecked exceptions, plus helpers that format a
 * message with exception details and log warnings. When an UnknownHostException appears anywhere
 * in the cause chain, withStackTrace appends a short no-network note. Otherwise it appends the
 * full stack trace with tabs widened to four spaces. Both withStackTrace and logWarning
 * synchronize on the shared lock.
 */
package bitstream;

import android.text.TextUtils;
import android.util.Log;

import java.net.UnknownHostException;

public abstract class LogUtil {
    public static final Object lock = new Object();

    public static String withStackTrace(String message, Exception exception) {
        String exceptionInfo = null;
        if (exception != null) {
            synchronized (lock) {
                Throwable ex = exception;
                // The whole cause chain is walked, so a wrapped UnknownHostException still yields
                // the short note instead of a full trace.
                while (ex != null) {
                    if (ex instanceof UnknownHostException) {
                        exceptionInfo = "UnknownHostException (no network)";
                        break;
                    }
                    ex = ex.getCause();
                }

                if (exceptionInfo == null) {
                    exceptionInfo = Log.getStackTraceString(exception).trim()
                            .replace("\t", "    ");
                }
            }
        }

        // Each detail line is indented two spaces under the message, and a trailing newline is
        // added. With a null exception the message comes back unchanged.
        return !TextUtils.isEmpty(exceptionInfo)
                ? message + "\n  " + exceptionInfo.replace("\n", "\n  ") + "\n"
                : message;
    }

    public static void checkArgumentWithMessage(String errorMessage, boolean expression) {
        // String.valueOf turns a null message into the text "null" instead of failing.
        if (!expression) throw new IllegalArgumentException(String.valueOf(errorMessage));
    }

    public static void checkArgument(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }

    public static void checkNotNullWithMessage(Object reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
    }

    public static void checkStateWithMessage(String errorMessage, boolean expression) {
        if (!expression) throw new IllegalStateException(errorMessage);
    }

    public static void checkState(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }

    public static void logWarning(String tag, String message) {
        synchronized (lock) {
            Log.w(tag, withStackTrace(message, null));
        }
    }
}
