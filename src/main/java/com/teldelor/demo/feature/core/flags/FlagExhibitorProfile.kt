package com.teldelor.demo.feature.core.flags

import android.app.Activity
import android.content.Intent
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.analytics.socket.models.AnalyticActionSocket
import com.teldelor.libraries.utils.extension.weak
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Opens an exhibitor's profile (the exhibitor-profile screen with the exhibitor's account).
 */
object FlagExhibitorProfile {
    private const val SCREEN = "com.teldelor.demo.profile.exhibitor.ExhibitorProfileActivity"

    /** Looks the account [accountId] up; [onError] runs when there is none. */
    @Suppress("UNUSED_PARAMETER")
    fun showExhibitorProfileByAccountId(
        activity: Activity?,
        accountId: Long?,
        analytic: AnalyticActionSocket.ViewAction? = null,
        onError: (() -> Unit)? = null
    ) {
        activity ?: return
        accountId ?: return
        val weakActivity by weak(activity)
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            val account = withContext(Dispatchers.IO) { AppDelegate.instance.dbRepository?.account(accountId) }
            if (account == null) {
                onError?.invoke()
                return@launch
            }
            weakActivity?.let {
                it.startActivity(Intent().setClassName(it, SCREEN).apply {
                    putExtra("is_hierarchy", true)
                    putExtra("ExhibitorProfileActivity.exhibitor", account)
                })
            }
        }
    }
}
