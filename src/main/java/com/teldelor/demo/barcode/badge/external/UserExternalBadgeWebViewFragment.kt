package com.teldelor.demo.barcode.badge.external

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.teldelor.demo.app.AppDelegate

/** The user's badge from the external badge service (the badge screens are not part of this build): names the account it is for. */
class UserExternalBadgeWebViewFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply { text = AppDelegate.instance.user?.accountId?.toString() ?: "" }
}
