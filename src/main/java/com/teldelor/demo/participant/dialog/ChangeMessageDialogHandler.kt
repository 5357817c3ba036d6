/*
 * Callback for the send action of a change-message dialog, given the clicked View.
 */
package com.teldelor.demo.participant.dialog

import android.view.View

interface ChangeMessageDialogHandler {
    fun onSendMessage(view: View)
}
