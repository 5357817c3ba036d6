package com.teldelor.demo.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.teldelor.demo.tools.ColorManager

/** An activity with the app's toolbar, coloured by the event's colours. */
open class BaseActivity : AppCompatActivity() {
    /** The toolbar the activity set as its action bar. */
    var toolbarBase: Toolbar? = null
        private set

    override fun setSupportActionBar(toolbar: Toolbar?) {
        super.setSupportActionBar(toolbar)
        toolbarBase = toolbar
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        updateColors()
    }

    open fun updateColors() {
        toolbarBase?.apply {
            setBackgroundColor(ColorManager.brand1)
            setTitleTextColor(ColorManager.onBrand1)
            navigationIcon?.setTint(ColorManager.onBrand1)
        }
    }
}
