/*
 * Builds the lead preview once in onViewCreated, then only mirrors the view model. The
 * previewLeadQuestions LiveData refills the questions adapter, and four flows drive the rating
 * text, the note, the product count and the parent's progress indicator. The flows run only while
 * the view is at least STARTED and restart on every start. Edit clicks and progress go to the
 * parent fragment only when it implements ParentPersonFragmentViewHandler; otherwise both are
 * dropped.
 */
package com.teldelor.demo.profile.person.leadPreview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.profile.person.ParentPersonFragmentViewHandler
import com.teldelor.demo.profile.person.leadPreview.adapter.LeadQuestionsPreviewAdapter
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The lead of a scan as stored, inside the person's profile, through
 * [PersonProfileLeadPreviewViewModel]: its rating, note, how many of the exhibitor's products are
 * checked, and the answers to the lead questions; its button turns the profile to editing.
 */
class PersonProfileLeadPreviewFragment : Fragment(R.layout.lead_capture_preview_layout) {
    companion object {
        private const val TAG = "PersonProfileLeadPreviewFragment"
        /**
         * Both keys carry the TAG prefix, so they can't collide with other keys in the same
         * arguments bundle.
         */
        const val ARG_SCAN = "$TAG.scan"
        const val ARG_LEAD_EXHIBITOR_ID = "$TAG.lead.capture.exhibitor.id"

        /**
         * Either argument may be null. Both go into the arguments bundle, which the view model
         * factory receives as it is.
         */
        fun newInstance(scan: ScanAccountDbModel?, leadExhibitorId: Long?) = PersonProfileLeadPreviewFragment().apply {
            arguments = bundleOf(ARG_SCAN.bundleTo(scan), ARG_LEAD_EXHIBITOR_ID.bundleTo(leadExhibitorId))
        }
    }

    /**
     * The factory gets the fragment's arguments, and that is how the scan and exhibitor id reach
     * the view model. The view model is scoped to this fragment.
     */
    private val viewModel: PersonProfileLeadPreviewViewModel by viewModels {
        PersonProfileLeadPreviewViewModel.ViewModelFactory(arguments, AppDelegate.instance, AppDelegate.instance.getDbRepository())
    }
    /**
     * The parent is looked up again on every access. It is null when there is no parent fragment
     * or the parent doesn't implement the handler, and the safe calls then do nothing.
     */
    private val parent get() = parentFragment as? ParentPersonFragmentViewHandler

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rating = view.findViewById<TextView>(R.id.lead_preview_rating)
        val note = view.findViewById<TextView>(R.id.lead_preview_note)
        val products = view.findViewById<TextView>(R.id.lead_preview_products)
        // The adapter starts empty, so the list shows nothing until previewLeadQuestions first
        // delivers.
        val adapter = LeadQuestionsPreviewAdapter(emptyList())
        view.findViewById<RecyclerView>(R.id.lead_preview_questions).also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
        view.findViewById<View>(R.id.lead_preview_edit).setOnClickListener { parent?.onEditButtonClick() }
        viewModel.previewLeadQuestions.observe(viewLifecycleOwner) { adapter.update(it) }
        // Collection is tied to the view's lifecycle. repeatOnLifecycle cancels all four
        // collectors on STOP and launches them again on START, so no view is touched while stopped
        // or after it is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.hot.onEach { rating.text = getString(R.string.lead_rating, it) }.launchIn(this)
                // A blank note, empty or whitespace only, hides the field instead of leaving an
                // empty gap.
                viewModel.notesLiveData.onEach { note.text = it; note.isVisible = it.isNotBlank() }.launchIn(this)
                viewModel.productsChecked.onEach { products.text = getString(R.string.lead_products_count, it) }.launchIn(this)
                viewModel.progress.onEach { parent?.handleChildProgress(it) }.launchIn(this)
            }
        }
    }
}
