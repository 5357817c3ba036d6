/*
 * Opens a screen, behind the parent's authentication check, that names the account a meeting
 * request is addressed to. Callers go through startMeetingWizard, which puts into the intent the
 * account, the analytics parent and two flags derived from the meeting limit. onCreate reads back
 * only the account and shows a fixed title above the account's title.
 */
package com.teldelor.demo.meeting.wizard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.IntentCompat
import com.teldelor.demo.R
import com.teldelor.demo.activities.BaseCheckAuthActivity
import com.teldelor.demo.tools.analytics.socket.models.AnalyticMeetingParentArgs
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.limits.MeetingLimitState

/**
 * The meeting request to a person (the wizard itself is not part of this program): it shows whom
 * the request goes to.
 */
class MeetingWizardActivity : BaseCheckAuthActivity() {
    companion object {
        const val ARG_ACCOUNT = "MeetingWizardActivity.account"
        const val ARG_PARENT = "MeetingWizardActivity.parent"
        const val ARG_ONLY_OFFLINE = "MeetingWizardActivity.only.offline"
        const val ARG_ONLY_ONLINE = "MeetingWizardActivity.only.online"

        /**
         * Each flag is true only for its matching limit subclass, so a null or any other limit
         * state sends both as false; e.g. OnlyOfflineAllowed gives only.offline true and
         * only.online false.
         */
        fun Activity.startMeetingWizard(account: Account, parent: AnalyticMeetingParentArgs, limitState: MeetingLimitState?) {
            startActivity(Intent(this, MeetingWizardActivity::class.java)
                .putExtra(ARG_ACCOUNT, account)
                .putExtra(ARG_PARENT, parent)
                .putExtra(ARG_ONLY_OFFLINE, limitState is MeetingLimitState.OnlyOfflineAllowed)
                .putExtra(ARG_ONLY_ONLINE, limitState is MeetingLimitState.OnlyOnlineAllowed))
        }

        /**
         * This has the same JVM signature as the extension above (an Activity first, then the
         * three arguments), so it needs its own JVM name to compile.
         */
        @JvmName("startMeetingWizardFor")
        fun startMeetingWizard(activity: Activity, account: Account, parentArgs: AnalyticMeetingParentArgs, state: MeetingLimitState?) =
            activity.startMeetingWizard(account, parentArgs, state)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val account = IntentCompat.getParcelableExtra(intent, ARG_ACCOUNT, Account::class.java)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(TextView(context).apply { setText(R.string.meeting_request_title) })
            addView(TextView(context).apply { text = account?.title })
        })
    }
}
