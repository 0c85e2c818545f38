// Stand-in (stubs/): androidx.work.Constraints (only the network type is kept; it is read from ConnectivityManager when the work is due).
package androidx.work;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Keeps only the network type; AndroidX Constraints also covers charging, battery, storage and
 * idle.
 */
public final class Constraints {
    public static final Constraints NONE = new Constraints(NetworkType.NOT_REQUIRED);

    public final NetworkType requiredNetworkType;

    public Constraints(NetworkType requiredNetworkType) {
        this.requiredNetworkType = requiredNetworkType;
    }

    public boolean areMet(Context context) {
        if (requiredNetworkType == NetworkType.NOT_REQUIRED) {
            return true;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return false;
        }
        switch (requiredNetworkType) {
            case UNMETERED:
                return !cm.isActiveNetworkMetered();
            case METERED:
                return cm.isActiveNetworkMetered();
            case NOT_ROAMING:
                return !info.isRoaming();
            default:
                return true;
        }
    }

    @Override
    public String toString() {
        return "Constraints{requiredNetworkType=" + requiredNetworkType + "}";
    }

    public static final class Builder {
        private NetworkType networkType = NetworkType.NOT_REQUIRED;

        public Builder setRequiredNetworkType(NetworkType networkType) {
            this.networkType = networkType;
            return this;
        }

        public Constraints build() {
            return new Constraints(networkType);
        }
    }
}
