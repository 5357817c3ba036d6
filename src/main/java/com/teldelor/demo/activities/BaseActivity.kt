package com.teldelor.demo.activities

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.teldelor.demo.R

/** A screen of the app; [toolbarBase] is its toolbar (the view `toolbar`), if it has one. */
open class BaseActivity : AppCompatActivity() {
    val toolbarBase: Toolbar? get() = findViewById(R.id.toolbar)
}
