/*
 * Turns connectivity changes into PlayerTask runs posted to the main looper: type 0 when a network
 * becomes available and 1 when one is lost. The players are therefore touched on the main thread
 * rather than on the thread that delivers the callback.
 */
package app.player2

import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper
import app.common.ListenerRegistry

class NetworkListener(val item: ListenerRegistry) : ConnectivityManager.NetworkCallback(){
    val mainHandler = Handler(Looper.getMainLooper())
    override fun onAvailable(network: Network) {
        mainHandler.post(PlayerTask(item, 0))
    }
    override fun onLost(network: Network) {
        mainHandler.post(PlayerTask(item, 1))
    }
}
