package com.teldelor.libraries.utils.extension

sealed class NetworkStatus {
    object Available : NetworkStatus()
    object Unavailable : NetworkStatus()
}

/**
 * Address that the reachability probe of [networkStatus] connects to (a public DNS server by
 * default); a setting, so that runs on a machine without that route can point it elsewhere.
 */
object NetworkProbe {
    @Volatile var host: String = "8.8.8.8"
    @Volatile var port: Int = 53
}
