/*
 * Extension helpers for views: an editor action hook, a click listener wrapper, registration of a
 * RecyclerViewTouchListenerNested, and null-tolerant setters for HTML text and visibility.
 */
package com.teldelor.demo.ui

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.libraries.utils.extension.OnSingleClickListener
import com.teldelor.libraries.utils.extension.fromHtml

/**
 * Passing null removes any editor action listener. Otherwise the Done, Go and Send actions, or a
 * hardware Enter key-down, run action with this field and mark the event handled. Other actions
 * return false, so default handling proceeds.
 */
fun EditText.onEditorEnterAction(action: ((View) -> Unit)?) {
    if (action == null) {
        setOnEditorActionListener(null)
    } else {
        setOnEditorActionListener { _, actionId, event ->
            val actionDone = actionId == EditorInfo.IME_ACTION_DONE ||
                    actionId == EditorInfo.IME_ACTION_GO ||
                    actionId == EditorInfo.IME_ACTION_SEND

            // The event is null for plain IME actions, so it is checked before reading the key
            // code.
            val keyEnterDown = event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN

            if (actionDone || keyEnterDown) {
                action(this)
                true
            } else {
                false
            }
        }
    }
}

/**
 * A null listener clears the click handler; otherwise clicks go through an OnSingleClickListener
 * wrapping the given one.
 */
fun View.setOnSingleClickListener(clickListener: View.OnClickListener?) {
    val listener = if (clickListener == null) {
        null
    } else {
        OnSingleClickListener(clickListener)
    }
    setOnClickListener(listener)
}

fun RecyclerView.addOnItemTouchListenerNested() {
    addOnItemTouchListener(RecyclerViewTouchListenerNested(this))
}

/**
 * Null text becomes an empty string; other text is parsed as HTML through fromHtml.
 */
inline fun TextView.setSpannableText(text: String?) {
    this.text = (text?.fromHtml() ?: "")
}

inline fun View.setVisibility(value: Boolean?) {
    // Null counts as false, so only an explicit true shows the view; in every other case it
    // becomes GONE, not INVISIBLE.
    this.visibility = when (value == true) {
        true -> View.VISIBLE
        false -> View.GONE
    }
}
