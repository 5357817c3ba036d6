/*
 * Shows a list of benefits in a recycler view and lets each item be expanded or downloaded. The
 * fragment observes the view model's item list, building the adapter on the first emission and
 * updating it afterwards. Adapter callbacks pass toggles and download choices to the view model. A
 * download takes two steps: the item goes to startDownload(item), then startDownload() is called,
 * which on Android 9 and lower happens only once write-storage permission is granted. Each request
 * from the view model's downloadRequest is enqueued with the system DownloadManager.
 */
package com.teldelor.demo.benefits.third

import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.teldelor.demo.R
import com.teldelor.demo.app.Crashlytics
import com.teldelor.demo.benefits.Benefit
import com.teldelor.demo.benefits.BenefitAdapter
import com.teldelor.demo.databinding.BenefitsThirdFragmentBinding
import com.teldelor.demo.fragments.BaseColorableFragment

class BenefitsTabThirdFragment : BaseColorableFragment(R.layout.benefits_third_fragment) {

    private lateinit var binding: BenefitsThirdFragmentBinding

    private val viewModel by viewModels<BenefitsThirdViewModel> {
        BenefitsThirdViewModel.ViewModelFactory(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        binding = BenefitsThirdFragmentBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner

        with(viewModel.items) {
            observe(viewLifecycleOwner) { list ->

                if (adapter == null) {
                    binding.benefitsRecyclerView.adapter = BenefitAdapter(
                        dataSet = list,
                        onDownload = { item ->
                            if (item != null) {
                                viewModel.startDownload(item)
                                // On API 28 and below, the second download step waits for the
                                // storage permission check. Newer versions run the second step at
                                // once.
                                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                                    checkPermissionsAndStartDownload()
                                } else {
                                    viewModel.startDownload()
                                }
                            }
                        },
                        onTogger = { item ->
                            if (item != null) {
                                viewModel.toggleOpen(item)
                            }
                        }
                    )
                } else {
                    adapter?.update(list)
                }
            }
        }

        with(viewModel.downloadRequest) {
            observe(viewLifecycleOwner) {
                // Only a non-null request is enqueued. If the service is not a DownloadManager,
                // the safe calls skip the enqueue. Any exception from enqueue is recorded to
                // Crashlytics instead of crashing the fragment.
                if (it != null) it.infoOrNull?.let { request ->
                    try {
                        val downloadManager =
                            context?.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
                        downloadManager?.enqueue(request)
                    } catch (e: Exception) {
                        Crashlytics.recordException(e)
                    }
                }
            }
        }
    }

    /**
     * Created as a property initializer so the launcher is registered before the fragment starts,
     * as the Activity Result API requires. If permission is granted, it runs the same second step;
     * if denied, it shows a warning and starts no download.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                viewModel.startDownload()
            } else {
                Toast.makeText(
                    activity,
                    getString(R.string.download_permit_permission_warn),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    /**
     * There are three cases: permission already held starts the download; a needed rationale shows
     * a toast and then asks; otherwise it asks directly. With no activity attached, nothing
     * happens.
     */
    private fun checkPermissionsAndStartDownload() {
        activity?.let { context ->
            when {
                ContextCompat.checkSelfPermission(
                    context,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED -> {
                    viewModel.startDownload()
                }
                ActivityCompat.shouldShowRequestPermissionRationale(
                    context,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) -> {
                    Toast.makeText(
                        context,
                        getString(R.string.rationale_download_storage_desc),
                        Toast.LENGTH_SHORT
                    ).show()
                    requestPermissionLauncher.launch(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
                else -> {
                    requestPermissionLauncher.launch(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }
        }
    }

    /**
     * Evaluated on each access and relies on binding, so it is only usable after onViewCreated has
     * bound the view.
     */
    private val adapter get() = binding.benefitsRecyclerView.adapter as? BenefitAdapter

    /**
     * Companion object for [BenefitsTabThirdFragment]
     */
    companion object {

        /**
         * Just a key for the [Fragment.getArguments] entry.
         * @see [Benefit]
         */
        const val ARG_BENEFITS = "BenefitsTabThirdFragment BENEFITS"

        /**
         * Packs the benefit list under ARG_BENEFITS for use as this fragment's arguments.
         */
        @Suppress("unused")
        fun argumentBundle(info: ArrayList<Benefit>) = Bundle().apply {
            putParcelableArrayList(ARG_BENEFITS, info)
        }

        private const val TAG = "Benefits3Fragment"
    }

}
