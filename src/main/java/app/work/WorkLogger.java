/*
 * Level-filtered wrapper around android.util.Log for work-related messages. One process-wide
 * instance is created lazily with minimum level 3. Each method logs only if minLevel is at or
 * below its Android priority: 3 debug, 4 info, 5 warn, 6 error. createTag builds tags of "WM-"
 * plus at most 20 characters of a name.
 */
package app.work;

import android.util.Log;

public final class WorkLogger {
    public static volatile WorkLogger instance = null;
    public static final Object lock = new Object();
    public final int minLevel;

    public WorkLogger(int i) {
        this.minLevel = i;
    }

    public static WorkLogger getInstance() {
        // Creation happens under the lock, so racing callers share one instance; the field is
        // volatile, so the read after the lock sees it.
        synchronized (lock) {
            if (instance == null) {
                instance = new WorkLogger(3);
            }
        }
        return instance;
    }

    public static String createTag(String str) {
        StringBuilder sb = new StringBuilder(23);
        sb.append("WM-");
        int length = str.length();
        // Example: a 25-character name keeps its first 20, giving a 23-character tag that fits the
        // builder's capacity; names of 20 or fewer characters stay whole.
        sb.append(length >= 20 ? str.substring(0, 20) : str);
        return sb.toString();
    }

    public final void debug(String str, String str2) {
        // With the default level 3 every method logs; raising minLevel to 5 would keep only
        // warnings and errors.
        if (this.minLevel <= 3) {
            Log.d(str, str2);
        }
    }

    public final void error(String str, String str2) {
        if (this.minLevel <= 6) {
            Log.e(str, str2);
        }
    }

    public final void errorWithCause(String str, String str2, Throwable th) {
        if (this.minLevel <= 6) {
            Log.e(str, str2, th);
        }
    }

    public final void info(String str, String str2) {
        if (this.minLevel <= 4) {
            Log.i(str, str2);
        }
    }

    public final void warning(String str, String str2) {
        if (this.minLevel <= 5) {
            Log.w(str, str2);
        }
    }
}
