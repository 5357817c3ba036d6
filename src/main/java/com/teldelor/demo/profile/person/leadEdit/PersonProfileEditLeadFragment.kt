/*
 * Edits the lead of a scan inside a person profile. The click listeners and the note field push
 * user input into PersonProfileEditLeadViewModel. While the view is started, the fragment mirrors
 * the view model's state back into the stars, the yes/no pairs, the note and the products block.
 * It reports progress, scroll requests and the end of editing to the enclosing
 * ParentPersonFragmentViewHandler, if there is one. Saving starts with onSaveEditLead. Editing
 * ends only when isFinishEdit is true and the stored scan has a scanId. The lead questions use an
 * inner adapter that writes answers straight into their form items.
 */
package com.teldelor.demo.profile.person.leadEdit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.customForms.model.CustomFormItemContainer
import com.teldelor.demo.databinding.PersonProfileEditLeadFragmentBinding
import com.teldelor.demo.profile.person.ParentPersonFragmentViewHandler
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The lead of a scan, edited inside the person's profile through [PersonProfileEditLeadViewModel]:
 * its rating, whether the client is new and was contacted, the note and the lead questions; the
 * profile's save button saves it, and once stored the profile turns to its preview.
 */
class PersonProfileEditLeadFragment : Fragment() {
    companion object {
        private const val TAG = "PersonProfileEditLeadFragment"
        const val ARG_SCAN = "$TAG.scan"
        const val ARG_FIRST_RUN_FROM_SCAN = "$TAG.first.run.from.scan"
        const val ARG_LEAD_EXHIBITOR_ID = "$TAG.lead.capture.exhibitor.id"

        /**
         * The whole arguments bundle is passed to the view model factory, so these keys are how
         * the scan, exhibitor id and first-run flag reach the view model.
         */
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
    /**
     * Scoped to this fragment and created lazily on first access, which happens in onCreateView.
     */
    private val viewModel: PersonProfileEditLeadViewModel by viewModels {
        PersonProfileEditLeadViewModel.ViewModelFactory(arguments, AppDelegate.instance, AppDelegate.instance.getDbRepository())
    }
    /**
     * Null when the fragment is not hosted by such a parent. Every call on it is then skipped.
     */
    private val parent get() = parentFragment as? ParentPersonFragmentViewHandler

    /** The scan as last stored (with its server id once saved). */
    val savedScan: ScanAccountDbModel? get() = viewModel.scanModel.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PersonProfileEditLeadFragmentBinding.inflate(inflater, container, false)
        // The binding's handler is the view model itself, so bindings in the layout call into it
        // directly.
        binding.setHandler(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The stars are listed in order. A hot value of n selects indexes below n; for example,
        // hot 3 selects the first three stars.
        val stars = listOf(binding.starIcon1, binding.starIcon2, binding.starIcon3, binding.starIcon4, binding.starIcon5)
        binding.clientNew.setOnClickListener { viewModel.updateNewStatus(true) }
        binding.clientOld.setOnClickListener { viewModel.updateNewStatus(false) }
        binding.contactedYes.setOnClickListener { viewModel.updateContactedStatus(true) }
        binding.contactedNo.setOnClickListener { viewModel.updateContactedStatus(false) }
        binding.inputNote.doAfterTextChanged { viewModel.updateNote(it?.toString().orEmpty()) }
        val questions = QuestionsAdapter()
        binding.leadQuestionContainer.layoutManager = LinearLayoutManager(context)
        binding.leadQuestionContainer.adapter = questions
        viewModel.leadQuestions.observe(viewLifecycleOwner) { questions.update(it) }
        // Each event is taken once through infoOrNull. If getChildAt finds no child at that index,
        // the scroll falls back to the question list itself.
        viewModel.leadViewPosition.observe(viewLifecycleOwner) { event ->
            event.infoOrNull?.let { parent?.scrollToView(binding.leadQuestionContainer.getChildAt(it) ?: binding.leadQuestionContainer) }
        }
        // Tied to the view's lifecycle. Collection stops at onStop and every flow is collected
        // again from the start at onStart, so views are refreshed from the current values.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.hot.onEach { hot -> stars.forEachIndexed { index, star -> star.isSelected = index < hot } }.launchIn(this)
                // A null value selects neither button, so an unanswered question shows no choice.
                viewModel.clientIsNew.onEach { binding.clientNew.isSelected = it == true; binding.clientOld.isSelected = it == false }.launchIn(this)
                viewModel.clientIsContacted.onEach { binding.contactedYes.isSelected = it == true; binding.contactedNo.isSelected = it == false }.launchIn(this)
                // Comparing first avoids replacing text the user has just typed, which would
                // otherwise move the cursor.
                viewModel.notesLiveData.onEach { if (binding.inputNote.text?.toString() != it) binding.inputNote.setText(it) }.launchIn(this)
                viewModel.isShowProductsContainer.onEach { binding.productsWrap.isVisible = it }.launchIn(this)
                viewModel.progress.onEach { parent?.handleChildProgress(it) }.launchIn(this)
                // finished once the saved scan is read back with the id the server gave it
                combine(viewModel.isFinishEdit, viewModel.scanModel) { finished, scan -> finished && scan?.scan?.scanId != null }
                    .filter { it }.onEach { parent?.onEditFinish() }.launchIn(this)
            }
        }
    }

    /**
     * Returns whatever validate returns. Completion is seen through the progress flow and the
     * finish check above, not here.
     */
    fun onSaveEditLead() = viewModel.validate(null)

    /** The lead questions, one text field each; an answer goes into its form, a missing required one shows its error. */
    private inner class QuestionsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        // Each row pairs a form item with its error flag. The text watcher writes into the item
        // directly.
        private var rows: List<CustomFormItemContainer> = emptyList()

        fun update(list: List<CustomFormItemContainer>) {
            rows = list
            notifyDataSetChanged()
        }

        override fun getItemCount() = rows.size

        // One watcher is attached per holder. It finds its form through the view's tag, so a
        // reused holder writes into the row it is currently bound to.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(EditText(parent.context).apply {
            doAfterTextChanged { text ->
                val form = (tag as? CustomFormItemContainer)?.item ?: return@doAfterTextChanged
                form.value = text?.toString()
                // The view model is called only when the field is showing an error, not on every
                // keystroke into a valid field.
                if (form.hasError) viewModel.clearErrorStatus(form)
            }
        }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val form = rows[position].item
            (holder.itemView as EditText).apply {
                // The tag is cleared before setText so the watcher returns early. Otherwise
                // binding would write the shown text back into the form and clear its error. The
                // tag is set again afterwards.
                tag = null
                hint = form.title ?: form.name
                setText(form.value?.toString().orEmpty())
                // The required-answer message is shown only for rows flagged with an error. Other
                // rows get null, which removes an error left from earlier use of the holder.
                error = if (rows[position].hasError) getString(R.string.lead_answer_required) else null
                tag = rows[position]
            }
        }
    }
}
