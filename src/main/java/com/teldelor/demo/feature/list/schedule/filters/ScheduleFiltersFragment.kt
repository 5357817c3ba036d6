/*
 * Reads the filters from its arguments, puts the required ones first and shows them as a
 * multi-choice list. A local array holds the check states, and each click updates it. Apply copies
 * each filter with its new checked flag and sets the list as a fragment result on the parent
 * fragment manager. Closing without Apply sets no result.
 */
package com.teldelor.demo.feature.list.schedule.filters

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.teldelor.demo.R
import com.teldelor.demo.feature.list.schedule.data.FilterItem
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo

/**
 * The schedule's filters: each kind of item with a check box, the diary's kinds under the
 * schedule title and the others under the favourites title; Apply sets the result
 * "ScheduleFiltersFragment.result_key" with the filters as checked under "result_filter_model".
 */
class ScheduleFiltersFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        // Uses the typed getter from API 33 and the deprecated untyped one below it; a missing
        // list gives no filters.
        @Suppress("DEPRECATION")
        val filters: List<FilterItem> = (if (Build.VERSION.SDK_INT >= 33) args.getParcelableArrayList(ARG_FILTERS, FilterItem::class.java)
        else args.getParcelableArrayList(ARG_FILTERS)).orEmpty()
            .sortedBy { !it.isRequired }
        val checked = filters.map { it.isChecked }.toBooleanArray()
        // Each title carries its section's prefix, e.g. a required kind titled Talks reads
        // "<schedule title>: Talks"; a null title leaves only the prefix and colon.
        val titles = filters.map { "${if (it.isRequired) args.getString(ARG_SCHEDULE) else args.getString(ARG_FAVORITE)}: ${it.title.orEmpty()}" }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.schedule_filters_title)
            .setMultiChoiceItems(titles.toTypedArray(), checked) { _, which, isChecked -> checked[which] = isChecked }
            .setPositiveButton(R.string.schedule_filters_apply) { _, _ ->
                val result = ArrayList(filters.mapIndexed { i, filter -> filter.copy(isChecked = checked[i]) })
                parentFragmentManager.setFragmentResult(RESULT_KEY, Bundle().apply { putParcelableArrayList(RESULT_FILTERS, result) })
            }
            .create()
    }

    companion object {
        private const val RESULT_KEY = "ScheduleFiltersFragment.result_key"
        private const val RESULT_FILTERS = "result_filter_model"
        private const val ARG_FILTERS = "ScheduleFiltersFragment.filters"
        private const val ARG_SCHEDULE = "ScheduleFiltersFragment.schedule_title"
        private const val ARG_FAVORITE = "ScheduleFiltersFragment.favorite_title"

        /**
         * The titles are passed as strings, so the dialog never resolves them itself.
         */
        fun create(activeFiltersList: List<FilterItem>, scheduleTitle: String, favoriteTitle: String) = ScheduleFiltersFragment().apply {
            arguments = bundleOf(ARG_FILTERS bundleTo ArrayList(activeFiltersList), ARG_SCHEDULE bundleTo scheduleTitle, ARG_FAVORITE bundleTo favoriteTitle)
        }
    }
}
