package com.teldelor.demo.activities

import android.os.Bundle
import com.teldelor.demo.app.AppDelegate

/** A screen for the logged user only: without one it closes. */
open class BaseCheckAuthActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (AppDelegate.instance.user == null) finish()
    }
}
