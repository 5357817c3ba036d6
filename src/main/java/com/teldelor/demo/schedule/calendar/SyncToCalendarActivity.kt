/*
 * Only inflates the data-bound activity_sync_to_calendar layout as its content. The screens inside
 * that layout carry the export, and the activity keeps no state of its own.
 */
package com.teldelor.demo.schedule.calendar

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.teldelor.demo.R

/** Hosts the calendar export: account, calendar and result screens (nav_sync_calendar). */
class SyncToCalendarActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<androidx.databinding.ViewDataBinding>(this, R.layout.activity_sync_to_calendar)
    }
}
