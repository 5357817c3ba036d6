package com.teldelor.demo.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.models.menu.ApplicationMenuItemBase
import com.teldelor.demo.models.menu.ApplicationMenuType
import com.teldelor.libraries.utils.extension.fromJson

/**
 * The main screen (its menu and screens are not part of this build): shows the chosen event and
 * the logged account, and the menu entry it was asked to open.
 */
class MainActivity : AppCompatActivity() {
    private lateinit var menuText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val delegate = AppDelegate.getInstance()
        val language = delegate.locale.language
        val title = delegate.getEvent()?.let { event ->
            event.title?.let { if (it.isJsonPrimitive) it.asString else it.toString().fromJson(language) } ?: event.id.toString()
        }
        menuText = TextView(this)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(this@MainActivity).apply { text = title })
            addView(TextView(this@MainActivity).apply { text = delegate.getUser()?.accountId?.toString() ?: "" })
            addView(menuText)
        })
        showMenu(intent)
        delegate.afterStartMainActivity()
        delegate.updateEventInfo()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        showMenu(intent)
    }

    private fun showMenu(intent: Intent?) {
        menuText.text = intent?.getStringExtra(MENU_TYPE) ?: ""
    }

    override fun onResume() {
        super.onResume()
        EPApplication.setMainViewActive(true)
    }

    override fun onPause() {
        EPApplication.setMainViewActive(false)
        super.onPause()
    }

    companion object {
        private const val MENU_TYPE = "menu type"
        private const val MEETING_ID = "meeting id"
        private const val NOTIFICATION_ID = "notification id"

        fun intentFromNotification(context: Context, id: Int, meetingId: Long?): Intent =
            Intent(context, MainActivity::class.java).apply {
                putExtra(NOTIFICATION_ID, id)
                meetingId?.let { putExtra(MEETING_ID, it) }
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }

        fun openMenu(activity: Activity?, menu: ApplicationMenuItemBase?, type: ApplicationMenuType, bundle: Bundle?) {
            activity ?: return
            activity.startActivity(Intent(activity, MainActivity::class.java).apply {
                putExtra(MENU_TYPE, menu?.title ?: type.name)
                bundle?.let { putExtras(it) }
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            })
        }
    }
}
