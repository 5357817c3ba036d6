package com.teldelor.demo.profile.person

import android.view.View
import com.teldelor.demo.profile.person.model.ScreenViewState

/** The person profile around a lead screen (edit or preview), which the lead screen tells what happens. */
interface ParentPersonFragmentViewHandler {
    fun handleChildInfoViewState(state: ScreenViewState)
    fun handleChildProgress(isShow: Boolean)
    fun onEditButtonClick()
    fun onEditFinish()
    fun scrollToView(view: View)
}
