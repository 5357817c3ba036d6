package com.teldelor.demo.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * The online room of a session, outside the first commit (GUIDE decision 11): shows the title of
 * the session it is handed.
 */
class WebActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            gravity = Gravity.CENTER
            textSize = 24f
            text = intent.getStringExtra(EXTRA_TITLE)
        })
    }

    companion object {
        const val EXTRA_ID = "web.session.id"
        const val EXTRA_TITLE = "web.session.title"

        fun startOnlineSession(activity: Activity, id: Long, title: String) {
            activity.startActivity(Intent(activity, WebActivity::class.java).putExtra(EXTRA_ID, id).putExtra(EXTRA_TITLE, title))
        }
    }
}
