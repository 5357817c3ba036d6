package com.teldelor.demo.activities

import android.os.Bundle
import com.teldelor.demo.main.followFinishState

/** A screen of a logged user: it closes when AppDelegate's finish state asks the screens to leave (logout, unauthorized access). */
open class BaseCheckAuthActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        followFinishState { finish() }
    }
}
