package com.teldelor.demo.feature.core.flags

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.analytics.socket.models.AnalyticActionSocket
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.extension.isEnableViewProfile
import com.teldelor.demo.tools.extension.showViewProfilePermissionError
import com.teldelor.libraries.utils.extension.weak
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Opens an exhibitor's profile (profile/exhibitor/ExhibitorProfileActivity, named by its class
 * name and its extras' keys): by the account, by the account's id or by the exhibitor's slug. The
 * user must be allowed to view it, or have scanned it; else the permission message shows.
 */
object FlagExhibitorProfile {
    private const val ACTIVITY = "com.teldelor.demo.profile.exhibitor.ExhibitorProfileActivity"
    private const val TAG = "ExhibitorProfileActivity"
    const val TAG_EXHIBITOR = "$TAG.exhibitor"
    const val TAG_ANALYTIC = "$TAG.analytic"
    const val TAG_FROM_PRODUCT = "$TAG.fromProduct"

    fun showExhibitorProfile(activity: Activity, exhibitor: Account, analytic: AnalyticActionSocket.ViewAction?, fromProduct: Long? = null) {
        val scanned = AppDelegate.getInstance().scannedListManager?.scannedAccountIdListStateFlow?.value.orEmpty()
        if (scanned.contains(exhibitor.id) || exhibitor.isEnableViewProfile(Config.userPermissions)) {
            val intent = Intent().setClassName(activity, ACTIVITY)
                .putExtra("is_hierarchy", true)
                .putExtra(TAG_EXHIBITOR, exhibitor)
                .putExtra(TAG_FROM_PRODUCT, fromProduct)
                .putExtra(TAG_ANALYTIC, analytic)
            activity.startActivityForResult(intent, -1, null)
        } else {
            (activity as? AppCompatActivity)?.let {
                activity.showViewProfilePermissionError(exhibitor.title.orEmpty(), it.supportFragmentManager)
            }
        }
    }

    fun showExhibitorProfileByAccountId(activity: Activity?, accountId: Long, analytic: AnalyticActionSocket.ViewAction? = null, onError: (() -> Unit)? = null) =
        open(activity, analytic, onError) { it?.account(accountId) }

    fun showExhibitorProfileBySlug(activity: Activity?, slug: String, analytic: AnalyticActionSocket.ViewAction?, onError: () -> Unit) =
        open(activity, analytic, onError) { it?.accountBySlug(slug) }

    private fun open(activity: Activity?, analytic: AnalyticActionSocket.ViewAction?, onError: (() -> Unit)?, find: suspend (com.teldelor.demo.tools.db.repository.DbRepository?) -> Account?) {
        activity ?: return
        val weakActivity by activity.weak()
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            val item = withContext(Dispatchers.IO) { find(AppDelegate.getInstance().dbRepository) }
            if (item != null) weakActivity?.let { showExhibitorProfile(it, item, analytic) } else onError?.invoke()
        }
    }
}
