/*
 * Extension functions on Context for several jobs: resource lookups that return null or an empty
 * string instead of throwing, tinted drawable creation, lifecycle-owner lookup, package-presence
 * checks, security provider installation and connectivity status. The string helpers chain
 * together: getAppString dispatches to getQuantityStringZero, getQuantityStringSafe and
 * getStringSafe, which catch Resources.NotFoundException. The networkStatus flow registers a
 * ConnectivityManager callback and probes reachability with checkAvailability each time a network
 * becomes available. It unregisters the callback when the collector stops.
 */
package com.teldelor.libraries.utils.extension

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log
import androidx.annotation.ColorRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.LifecycleOwner
import com.teldelor.libraries.utils.helpers.AppString
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import java.net.InetSocketAddress
import java.net.Socket

fun Context.isAppGalleryInstalled(): Boolean {
    return try {
        // getPackageInfo throws NameNotFoundException when the package is absent, and the catch
        // below turns that into false.
        packageManager.getPackageInfo("com.huawei.appmarket", 0)
        true
    } catch (_: PackageManager.NameNotFoundException) {
        false
    }
}


/**
 * Only the active network's transports are checked, with no reachability test, so a Wi-Fi network
 * without a route out still gives true, while any other transport, such as VPN alone, gives false.
 */
fun Context.isInternetAvailable(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = connectivityManager.activeNetwork ?: return false
    val capabilities =
        connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
    return when {
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
        else -> false
    }
}

// Verifies real internet access by opening a TCP connection to a public DNS server, given up
// after 1.5 s.
private suspend fun checkAvailability() = withContext(Dispatchers.IO) {
    try {
        Socket().use { socket ->
            socket.connect(
                InetSocketAddress(NetworkProbe.host, NetworkProbe.port),
                1500
            )
        }
        true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

fun Context.getAppString(appString: AppString): CharSequence {
    val result = when (appString) {
        is AppString.Quantity -> {
            // getQuantityStringZero returns a non-null String, so the getQuantityStringSafe
            // fallback runs only when quantityResId is null; for example, quantity 0 with a zero
            // id yields the plain zero string.
            val resource = appString.quantityResId?.let {
                getQuantityStringZero(appString.resId, it, appString.quantity)
            } ?: getQuantityStringSafe(appString.resId, appString.quantity)
            resource ?: ""
        }

        is AppString.Resources -> {
            if (appString.arguments.isEmpty()) {
                getStringSafe(appString.resId) ?: ""
            } else {
                getStringSafe(appString.resId, *appString.arguments) ?: ""
            }
        }

        is AppString.Text -> appString.value
    }
    return result
}

fun Context.getQuantityStringSafe(@PluralsRes resId: Int, quantity: Int, vararg formatArgs: Any)
        : String? {
    return try {
        // With no format args, the quantity itself becomes the only format argument, so a plural
        // such as "%d items" with quantity 3 gives "3 items".
        if (formatArgs.isEmpty()) resources.getQuantityString(resId, quantity, quantity)
        else resources.getQuantityString(resId, quantity, *formatArgs)
    } catch (e: Resources.NotFoundException) {
        null
    }
}

fun Context.getQuantityStringZero(
    @PluralsRes resId: Int,
    @StringRes resIdZero: Int,
    quantity: Int
): String {
    // Only an exact 0 takes the plain string and bypasses plural rules; every other value,
    // negatives included, goes through the plurals lookup, and a missing resource becomes "".
    val result = if (quantity == 0) {
        getStringSafe(resIdZero)
    } else {
        getQuantityStringSafe(resId, quantity)
    }
    return result ?: ""
}

fun Context.getStringOrNull(stringName: String): String? {
    // getIdentifier returns 0 for an unknown name, and getString(0) throws NotFoundException,
    // which getStringSafe turns into null.
    return getStringSafe(resources.getIdentifier(stringName, "string", packageName))
}

fun Context.getStringSafe(@StringRes titleRes: Int, vararg formatArgs: Any): String? {
    return try {
        // without arguments the text is returned as written, so a format string keeps its
        // placeholders for the caller to fill
        if (formatArgs.isEmpty()) getString(titleRes) else getString(titleRes, *formatArgs)
    } catch (_: Resources.NotFoundException) {
        null
    }
}

fun Context.getTintDrawable(drawableRes: Int, @ColorRes colorRes: Int): Drawable {
    // mutate() keeps the tint from spreading to other drawables that share the same constant
    // state; the !! throws if the resource yields no drawable.
    val drawable =
        DrawableCompat.wrap(ContextCompat.getDrawable(this, drawableRes)!!.mutate())

    drawable.let {
        val colorValue = color(colorRes)
        DrawableCompat.setTint(it, colorValue)
    }

    return drawable
}

fun Context.getTintDrawable(
    drawableRes: Int,
    colorResources: IntArray,
    states: Array<IntArray>
): Drawable {
    val drawable =
        DrawableCompat.wrap(ContextCompat.getDrawable(this, drawableRes)!!.mutate())

    // The i-th color pairs with the i-th state set, and ColorStateList uses the first set that
    // matches, so more specific states must come before a general or empty set.
    val currentColorValues = colorResources.map {
        color(it)
    }.toIntArray()

    DrawableCompat.setTintList(
        drawable,
        ColorStateList(
            states,
            currentColorValues
        )
    )

    return drawable
}

fun Context.getLifecycleOwner(): LifecycleOwner? {
    if (this is LifecycleOwner) {
        return this
    }
    // Only one wrapper layer is unwrapped; a LifecycleOwner nested deeper returns null.
    return (this as? ContextWrapper)?.baseContext as? LifecycleOwner
}

fun Context.color(@ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(this, colorRes)
}

fun Context.isPlayStoreInstalled(): Boolean {
    return try {
        packageManager.getPackageInfo("com.android.vending", 0)
        true
    } catch (_: PackageManager.NameNotFoundException) {
        false
    }
}

val Context.appCurrentVersionLong: Long
    get() {
        // The app queries its own package, so the lookup is expected to find it.
        return packageManager.getPackageInfo(packageName, 0).longVersionCode
    }

fun Context.installTls12() {
    try {
        // On a repairable error the user gets a notification to fix Play services; in both error
        // cases the call returns normally without an updated provider.
        ProviderInstaller.installIfNeeded(this)
    } catch (e: GooglePlayServicesRepairableException) {
        GoogleApiAvailability.getInstance()
            .showErrorNotification(this, e.connectionStatusCode)
        Log.e("Context+ext", "installTls12", e)
    } catch (e: GooglePlayServicesNotAvailableException) {
        Log.e("Context+ext", "installTls12", e)
    }
}

val Context.networkStatus: Flow<NetworkStatus>
    get() = getNetworkStatusLollipop(this).distinctUntilChanged()

private fun getNetworkStatusLollipop(context: Context) = callbackFlow {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val callback = object : ConnectivityManager.NetworkCallback() {
        // Holds the most recent probe so a loss can cancel it before it emits a stale Available
        // after Unavailable.
        private var availabilityCheckJob: Job? = null

        override fun onAvailable(network: Network) {
            // The probe runs in the producer scope, so closing the flow cancels it; send suspends
            // while the channel buffer is full.
            availabilityCheckJob = launch {
                val isAvailable = checkAvailability()
                val status =
                    if (isAvailable) NetworkStatus.Available else NetworkStatus.Unavailable
                send(status)
            }
        }

        override fun onLost(network: Network) {
            availabilityCheckJob?.cancel()
            // The callback is not a coroutine, so it uses trySend, which never suspends; its
            // result is ignored.
            trySend(NetworkStatus.Unavailable)
        }

        override fun onUnavailable() {
            availabilityCheckJob?.cancel()
            trySend(NetworkStatus.Unavailable)
        }
    }
    // The callback fires per matching network, so losing one network emits Unavailable even if
    // another internet-capable network remains.
    connectivityManager.registerNetworkCallback(
        NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
        callback
    )
    // awaitClose keeps the producer alive until the collector cancels, and only then is the
    // callback unregistered.
    awaitClose {
        connectivityManager.unregisterNetworkCallback(callback)
    }
}
