package com.teldelor.demo.launch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.models.menu.ApplicationMenuType
import com.teldelor.demo.models.pojo.EventPojo
import com.teldelor.demo.models.pojo.filterByTags
import com.teldelor.demo.tools.request.networking.ApiSimpleRepository
import com.teldelor.libraries.utils.extension.fromJson
import com.teldelor.libraries.utils.networking.Resource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** The launch screen's state shared with its fragments. */
class LaunchViewModel : ViewModel() {
    private val _splashHidden = MutableStateFlow(false)
    val splashHidden = _splashHidden.asStateFlow()

    fun hideSplash() {
        _splashHidden.value = true
    }
}

/**
 * The launcher: with a chosen event it goes on to the main screen; otherwise it loads the app's
 * events from the server and lets the user pick one. Notification taps arrive here with their
 * extras and are handed on to the main screen.
 */
class LaunchActivity : AppCompatActivity() {
    private val viewModel: LaunchViewModel by viewModels()
    private lateinit var list: LinearLayout
    private lateinit var status: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.hideSplash()
        val delegate = AppDelegate.getInstance()
        if (delegate.getEvent() != null) {
            openMain()
            return
        }
        status = TextView(this).apply { text = getString(R.string.launch_choose_event) }
        list = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(status)
        }
        setContentView(ScrollView(this).apply { addView(list) })
        loadEvents()
    }

    private fun loadEvents() {
        val delegate = AppDelegate.getInstance()
        lifecycleScope.launch {
            val result = ApiSimpleRepository().requestEventsList(delegate.commonSettings.appId, delegate.locale.language)
            val events = result.data?.exhibitions?.filterByTags()
            if (result.status != Resource.Status.Success || events == null) {
                status.text = getString(R.string.launch_no_connection)
                return@launch
            }
            events.forEach { event -> list.addView(eventButton(event)) }
        }
    }

    private fun eventButton(event: EventPojo) = Button(this).apply {
        val language = AppDelegate.getInstance().locale.language
        text = event.title?.let { if (it.isJsonPrimitive) it.asString else it.toString().fromJson(language) } ?: event.id.toString()
        setOnClickListener {
            lifecycleScope.launch {
                AppDelegate.getInstance().setNewEvent(event, null)
                openMain()
            }
        }
    }

    private fun openMain() {
        startActivity(Intent(this, MainActivity::class.java).apply { intent.extras?.let { putExtras(it) } })
        finish()
    }

    companion object {
        const val NOTIFICATION_ID = "notification id"
        const val NOTIFICATION_UUID = "notification uuid"
        const val NOTIFICATION_USER = "notification user"
        const val NOTIFICATION_MESSAGE = "notification message"
        const val NOTIFICATION_MEETING = "notification meeting"
        const val NOTIFICATION_PERSON = "notification person"
        const val NOTIFICATION_SESSION = "notification session"
        const val NOTIFICATION_MENU = "notification menu"
        const val NOTIFICATION_URL = "notification url"
        const val NOTIFICATION_STAT_LIST = "notification stat list"

        fun intentForNotification(
            context: Context,
            notificationId: Int,
            uuid: String?,
            user: Long,
            message: String? = null,
            meetingId: Long? = null,
            userId: Long? = null,
            sessionId: Long? = null,
        ): Intent = Intent(context, LaunchActivity::class.java).apply {
            putExtra(NOTIFICATION_ID, notificationId)
            putExtra(NOTIFICATION_UUID, uuid)
            putExtra(NOTIFICATION_USER, user)
            message?.let { putExtra(NOTIFICATION_MESSAGE, it) }
            meetingId?.let { putExtra(NOTIFICATION_MEETING, it) }
            userId?.let { putExtra(NOTIFICATION_PERSON, it) }
            sessionId?.let { putExtra(NOTIFICATION_SESSION, it) }
        }

        fun intentForNotificationMenu(context: Context, uuid: String?, receiver: Long?, menuType: ApplicationMenuType): Intent =
            Intent(context, LaunchActivity::class.java).apply {
                putExtra(NOTIFICATION_UUID, uuid)
                receiver?.let { putExtra(NOTIFICATION_USER, it) }
                putExtra(NOTIFICATION_MENU, menuType.name)
            }

        fun intentForNotificationLink(context: Context, id: Int, uuid: String, url: String?, statListId: Int?): Intent =
            Intent(context, LaunchActivity::class.java).apply {
                putExtra(NOTIFICATION_ID, id)
                putExtra(NOTIFICATION_UUID, uuid)
                url?.let { putExtra(NOTIFICATION_URL, it) }
                statListId?.let { putExtra(NOTIFICATION_STAT_LIST, it) }
            }
    }
}
