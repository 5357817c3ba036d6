package com.teldelor.demo.meeting.wizard

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.teldelor.demo.tools.analytics.socket.models.AnalyticMeetingParentArgs
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.limits.MeetingLimitState

/**
 * The meeting request for an account (outside this program's part: it shows whom the request is for).
 */
class MeetingWizardActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val account = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getParcelableExtra(TAG_ACCOUNT, Account::class.java)
        else @Suppress("DEPRECATION") intent.getParcelableExtra(TAG_ACCOUNT)
        setContentView(TextView(this).apply { text = account?.company ?: account?.title })
    }

    companion object {
        private const val TAG_ACCOUNT = "MeetingWizardActivity.account"
        private const val TAG_PARENT_ID = "MeetingWizardActivity.parent.id"
        private const val TAG_OFFLINE = "MeetingWizardActivity.only.offline"
        private const val TAG_ONLINE = "MeetingWizardActivity.only.online"

        /** Starts the request for [account]; [state] says which kinds of meeting the limits allow. */
        fun startMeetingWizard(activity: Activity, account: Account, parentArgs: AnalyticMeetingParentArgs, state: MeetingLimitState) {
            activity.startActivity(Intent(activity, MeetingWizardActivity::class.java)
                .putExtra(TAG_ACCOUNT, account)
                .putExtra(TAG_PARENT_ID, parentArgs.parentId)
                .putExtra(TAG_OFFLINE, state is MeetingLimitState.OnlyOfflineAllowed)
                .putExtra(TAG_ONLINE, state is MeetingLimitState.OnlyOnlineAllowed))
        }
    }
}
