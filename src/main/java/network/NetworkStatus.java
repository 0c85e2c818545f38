package network;

public class NetworkStatus extends NetworkState {
    public NetworkStatus(boolean connected, boolean unmetered) {
        super(connected, unmetered);
    }
}
