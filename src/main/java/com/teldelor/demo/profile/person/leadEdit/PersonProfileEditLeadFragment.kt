package com.teldelor.demo.profile.person.leadEdit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import com.teldelor.demo.databinding.PersonProfileEditLeadFragmentBinding
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo

/**
 * The lead of a scan, to be edited inside the person's profile: its rating, whether the client is
 * new and was contacted, and the note, as the scan holds them. Its view model
 * (PersonProfileEditLeadViewModel: the lead questions, the products, saving) is not part of the
 * build yet, so saving is not offered.
 */
class PersonProfileEditLeadFragment : Fragment() {
    companion object {
        private const val TAG = "PersonProfileEditLeadFragment"
        const val ARG_SCAN = "$TAG.scan"
        const val ARG_FIRST_RUN_FROM_SCAN = "$TAG.first.run.from.scan"
        const val ARG_LEAD_EXHIBITOR_ID = "$TAG.lead.capture.exhibitor.id"

        fun newInstance(scan: ScanAccountDbModel?, leadExhibitorId: Long?, firstRunFromScan: Boolean) =
            PersonProfileEditLeadFragment().apply {
                arguments = bundleOf(
                    ARG_SCAN.bundleTo(scan),
                    ARG_FIRST_RUN_FROM_SCAN.bundleTo(firstRunFromScan),
                    ARG_LEAD_EXHIBITOR_ID.bundleTo(leadExhibitorId),
                )
            }
    }

    private lateinit var binding: PersonProfileEditLeadFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PersonProfileEditLeadFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val scan = arguments?.let { BundleCompat.getParcelable(it, ARG_SCAN, ScanAccountDbModel::class.java) }?.scan ?: return
        listOf(binding.starIcon1, binding.starIcon2, binding.starIcon3, binding.starIcon4, binding.starIcon5)
            .forEachIndexed { index, star -> star.isChecked = index < scan.hot }
        scan.statusNew?.let { binding.clientToggleButton.check(if (it) binding.clientNew.id else binding.clientOld.id) }
        scan.contacted?.let { binding.contactedToggleButton.check(if (it) binding.contactedYes.id else binding.contactedNo.id) }
        binding.inputNote.setText(scan.note.orEmpty())
    }

    /** Saving the lead needs the edit view model, which is not part of the build yet. */
    fun onSaveEditLead() = Unit
}
