package com.teldelor.demo.barcode.badge.aditus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.teldelor.demo.app.AppDelegate

/** The user's Aditus badges (the badge screens are not part of this build): names the account it is for. */
class AditusListFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply { text = AppDelegate.instance.user?.accountId?.toString() ?: "" }
}
