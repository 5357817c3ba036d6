/*
 * Opens a screen, behind the parent's authentication check, that names the account a chat is with.
 * startChatAccount puts the account into the intent under ARG_ACCOUNT, and onCreate reads it back
 * from there to show a fixed chat title above the account's title.
 */
package com.teldelor.demo.messages.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.IntentCompat
import com.teldelor.demo.R
import com.teldelor.demo.activities.BaseCheckAuthActivity
import com.teldelor.demo.tools.db.entity.helpers.Account

/** The chat with a person (the messages themselves are not part of this program): it shows whom the chat is with. */
class MessagesListActivity : BaseCheckAuthActivity() {
    companion object {
        const val ARG_ACCOUNT = "MessagesListActivity.account"

        fun Activity.startChatAccount(account: Account) {
            startActivity(Intent(this, MessagesListActivity::class.java).putExtra(ARG_ACCOUNT, account))
        }

        /**
         * This has the same JVM signature as the extension above, so it needs its own JVM name to
         * compile.
         */
        @JvmName("startChatAccountFor")
        fun startChatAccount(activity: Activity, account: Account) = activity.startChatAccount(account)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the extra is missing; the second line then shows no text.
        val account = IntentCompat.getParcelableExtra(intent, ARG_ACCOUNT, Account::class.java)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(TextView(context).apply { setText(R.string.chat_title) })
            addView(TextView(context).apply { text = account?.title })
        })
    }
}
