package com.teldelor.demo.schedule.calendar

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.teldelor.demo.R

/**
 * The export of the schedule to the device's calendar (its screens are another issue's, GUIDE
 * decision 11): shows its title.
 */
class SyncToCalendarActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            gravity = Gravity.CENTER
            textSize = 24f
            setText(R.string.sync_to_calendar_button)
        })
    }
}
