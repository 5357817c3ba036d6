package com.teldelor.demo.activities

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.teldelor.demo.R
import com.teldelor.demo.tools.ColorManager

/** A screen of the app: its toolbar (the view `toolbar` of its layout) in the event's colours, set again on each resume. */
open class BaseActivity : AppCompatActivity() {
    val toolbarBase: Toolbar?
        get() = findViewById(R.id.toolbar)

    override fun onResume() {
        super.onResume()
        updateColors()
    }

    open fun updateColors() {
        toolbarBase?.setBackgroundColor(ColorManager.brand1)
    }
}
