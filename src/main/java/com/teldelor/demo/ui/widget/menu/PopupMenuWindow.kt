/*
 * Builds and shows a drop-down menu under an anchor view: showPopupMenu turns each PopupListItem
 * into a padded text row with an optional leading icon, stacks the rows in a vertical layout and
 * wraps that in a PopupWindow, which it shows at once and returns. A click on a row hands its item
 * to the caller's listener, and closing the window, however it happens, calls onDismiss.
 * dismissImmediate closes such a window with no exit animation.
 */
package com.teldelor.demo.ui.widget.menu

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.teldelor.demo.ui.setOnSingleClickListener
import com.teldelor.demo.tools.ColorManager
import com.teldelor.libraries.utils.extension.dpToPx

/** A drop-down list of [PopupListItem]s under an anchor view. */
object PopupMenuWindow {
    fun showPopupMenu(
        anchorView: View,
        items: List<PopupListItem>,
        menuBackgroundColor: Int,
        onItemClickListener: (PopupListItem) -> Unit,
        onDismiss: () -> Unit,
    ): PopupWindow {
        val context = anchorView.context
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        items.forEach { item ->
            list.addView(TextView(context).apply {
                setText(item.title)
                setTextColor(ColorManager.textPrimary)
                setPadding(16.dpToPx, 12.dpToPx, 16.dpToPx, 12.dpToPx)
                item.icon?.let { setCompoundDrawablesRelativeWithIntrinsicBounds(it, 0, 0, 0) }
                compoundDrawablePadding = 8.dpToPx
                isEnabled = item.enabled
                setOnSingleClickListener { onItemClickListener(item) }
            })
        }
        // Focusable, so the window takes key input and a touch outside it closes it.
        return PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            setBackgroundDrawable(ColorDrawable(menuBackgroundColor))
            setOnDismissListener { onDismiss() }
            showAsDropDown(anchorView)
        }
    }
}

/** Closes the popup without its exit animation. */
fun PopupWindow.dismissImmediate() {
    animationStyle = 0
    dismiss()
}
