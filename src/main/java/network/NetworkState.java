/*
 * Immutable pair of flags describing the default network. It compares by value so NetworkMonitor
 * can tell whether anything changed, and hashCode uses the same two fields to stay consistent with
 * equals.
 */
package network;

import java.util.Objects;

public class NetworkState {
    public final boolean connected;
    public final boolean unmetered;

    public NetworkState(boolean connected, boolean unmetered) {
        this.connected = connected;
        this.unmetered = unmetered;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NetworkState && ((NetworkState) other).connected == connected && ((NetworkState) other).unmetered == unmetered;
    }

    @Override
    public int hashCode() {
        return Objects.hash(connected, unmetered);
    }

    @Override
    public String toString() {
        return "NetworkState(connected=" + connected + ", unmetered=" + unmetered + ")";
    }
}
