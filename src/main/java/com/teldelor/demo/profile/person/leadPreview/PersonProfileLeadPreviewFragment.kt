package com.teldelor.demo.profile.person.leadPreview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import com.teldelor.demo.R
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo

/**
 * The lead of a scan as stored, inside the person's profile: its rating and note. Its view model
 * (PersonProfileLeadPreviewViewModel: the answers to the lead questions and the products count) is
 * not part of the build yet.
 */
class PersonProfileLeadPreviewFragment : Fragment() {
    companion object {
        private const val TAG = "PersonProfileLeadPreviewFragment"
        const val ARG_SCAN = "$TAG.scan"
        const val ARG_LEAD_EXHIBITOR_ID = "$TAG.lead.capture.exhibitor.id"

        fun newInstance(scan: ScanAccountDbModel?, leadExhibitorId: Long?) = PersonProfileLeadPreviewFragment().apply {
            arguments = bundleOf(ARG_SCAN.bundleTo(scan), ARG_LEAD_EXHIBITOR_ID.bundleTo(leadExhibitorId))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val scan = arguments?.let { BundleCompat.getParcelable(it, ARG_SCAN, ScanAccountDbModel::class.java) }?.scan
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            scan?.let {
                addView(TextView(context).apply { text = getString(R.string.lead_rating, it.hot) })
                it.note?.takeIf { note -> note.isNotBlank() }?.let { note -> addView(TextView(context).apply { text = note }) }
            }
        }
    }
}
