package com.teldelor.demo.app

import T1.a_2
import com.teldelor.demo.tools.analytics.FirebaseExceptionListener
import com.teldelor.demo.tools.request.ApiRequest
import com.teldelor.demo.tools.request.response.AppVersions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Asks the server (GET app/settings) for the oldest version still allowed; when this app's
 * [version] is older, [onCritical] runs. The last answer is kept in preferences, so the check also
 * holds while offline.
 */
class CheckRequiredVersion(
    private val appId: Int,
    private val version: String,
    private val prefs: a_2,
    private val onCritical: () -> Unit,
    private val listener: FirebaseExceptionListener,
) {
    init {
        prefs.v(CRITICAL_KEY, null)?.let { check(it) }
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch { request() }
    }

    suspend fun request() {
        try {
            val critical = ApiRequest.apiSimple.appVersion(appId).android?.critical ?: return
            prefs.j(CRITICAL_KEY, critical)
            withContext(Dispatchers.Main) { check(critical) }
        } catch (e: Exception) {
            listener.onFirebaseException(e)
        }
    }

    private fun check(critical: String) {
        if (AppVersions.compare(version, critical) < 0) onCritical()
    }

    companion object {
        private const val CRITICAL_KEY = "required app version"
    }
}
