package com.teldelor.demo.interfaces

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/** A host activity that shows a message for one of its screens. */
interface ShowInfoInterface {
    enum class InfoType { Error, Info }

    fun showInfo(fragment: Fragment, type: InfoType, text: String)

    fun showInfo(fragment: Fragment, type: InfoType, @StringRes textRes: Int)
}
