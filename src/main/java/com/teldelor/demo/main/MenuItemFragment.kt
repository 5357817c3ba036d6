package com.teldelor.demo.main

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.teldelor.demo.models.menu.ApplicationMenuItemBase

/**
 * A destination of the main graph that no screen of the app fills yet: it names the menu item it
 * was opened for, else the destination.
 */
class MenuItemFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val item = arguments?.let { BundleCompat.getParcelable(it, MainActivity.MENU_ITEM, ApplicationMenuItemBase::class.java) }
        return TextView(inflater.context).apply {
            gravity = Gravity.CENTER
            textSize = 24f
            text = item?.title ?: findNavController().currentDestination?.label
        }
    }
}
