/*
 * Defers one of three lookups until invoked, chosen by type: SharedPreferences by name, a
 * DataStore file named after the delegate's file name plus ".preferences_pb", or the proxy list
 * for a request URL. The type decides what target and payload are cast to.
 */
package app.prefs

import android.content.Context
import app.prefs2.DataStoreDelegate
import util.AppUtils
import http.RequestUrl
import http.ServerAddress
import route.ProxyRouteSelector
import util.thread.ListUtils
import java.net.Proxy

class DeferredStoreFactory(val type: Int, val target: Any, val payload: Any) : () -> Any {

    fun selectProxies(): List<Proxy> {
        val uri = (payload as RequestUrl).toUri()
        // A URI without a host gets a direct connection only.
        if (uri.host == null) return ListUtils.unmodifiableListOf(arrayOf(Proxy.NO_PROXY))
        val proxiesOrNull = ((target as ProxyRouteSelector).address as ServerAddress).proxySelector.select(uri)
        // A null or empty selector result also falls back to NO_PROXY.
        return (if (proxiesOrNull.isNullOrEmpty()) ListUtils.unmodifiableListOf(arrayOf(Proxy.NO_PROXY)) else ListUtils.toUnmodifiableList(proxiesOrNull))
    }

    override fun invoke(): Any {
        return when (type) {
            0 -> (target as Context).getSharedPreferences(payload as String, 0)
            1 -> AppUtils.getDataStoreFile((target) as Context, "${(payload as DataStoreDelegate).fileName}.preferences_pb")
            else -> selectProxies()
        }
    }
}
