package com.teldelor.demo.messages.list

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.teldelor.demo.tools.db.entity.helpers.Account

/** The chat with an account (outside this program's part: it shows whom the chat is with). */
class MessagesListActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val account = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getParcelableExtra(TAG_ACCOUNT, Account::class.java)
        else @Suppress("DEPRECATION") intent.getParcelableExtra(TAG_ACCOUNT)
        setContentView(TextView(this).apply { text = account?.company ?: account?.title })
    }

    companion object {
        private const val TAG_ACCOUNT = "MessagesListActivity.account"

        fun startChatAccount(activity: Activity, account: Account) {
            activity.startActivity(Intent(activity, MessagesListActivity::class.java).putExtra(TAG_ACCOUNT, account))
        }
    }
}
