package com.teldelor.demo.feature.profile.meeting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * The meeting's profile, outside the first commit (GUIDE decision 11): shows the id of the
 * meeting it is handed.
 */
class MeetingProfileActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            gravity = Gravity.CENTER
            textSize = 24f
            text = "Meeting ${intent.getLongExtra(EXTRA_ID, 0)}"
        })
    }

    companion object {
        const val EXTRA_ID = "meeting.id"

        fun intent(context: Context, id: Long): Intent = Intent(context, MeetingProfileActivity::class.java).putExtra(EXTRA_ID, id)
    }
}
