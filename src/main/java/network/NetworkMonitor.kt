/*
 * Tracks whether the device has a usable default network and whether that network is unmetered.
 * ConnectivityManager calls refresh on each default-network event. refresh re-reads the state, and
 * only on a real change stores it in status and runs every listener.
 */
package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import flow.StateReader
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Follows the default network through ConnectivityManager's callbacks. status holds whether it is
 * connected and unmetered; each change runs the listeners. CameraApp's `network`, created once.
 */
class NetworkMonitor(context: Context) {
    private val connectivity = context.getSystemService(ConnectivityManager::class.java)!!

    /**
     * Declared after connectivity so read() finds that field already initialized.
     */
    @JvmField val status = MutableStateFlow(read())
    @JvmField val stateReader = StateReader(status)
    /**
     * CopyOnWriteArrayList lets listeners be added while a callback thread is iterating.
     */
    @JvmField val listeners = CopyOnWriteArrayList<() -> Any?>()

    init {
        connectivity.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = refresh()
            override fun onLost(network: Network) = refresh()
            override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) = refresh()
        })
    }

    fun refresh() {
        val next = read()
        // NetworkState compares by value, so repeated events with the same result run no
        // listeners.
        if (status.value != next) {
            status.value = next
            listeners.forEach { it() }
        }
    }

    private fun read(): NetworkState {
        val connected = connectivity.activeNetworkInfo?.isConnected == true
        // No active network counts as disconnected, and a disconnected network is never unmetered.
        return NetworkState(connected, connected && !connectivity.isActiveNetworkMetered)
    }

    companion object {
        @Volatile var instance: NetworkMonitor? = null
    }
}
