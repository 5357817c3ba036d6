package com.teldelor.demo.interfaces

import androidx.fragment.app.Fragment

/** A host (activity) that shows a message for one of its fragments. */
interface ShowInfoInterface {
    fun showInfo(fragment: Fragment, type: InfoType, message: String)

    enum class InfoType { Error, Info }
}
