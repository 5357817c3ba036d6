/*
 * Shows downloadable content items in a list whose height is capped, using ContentsListViewModel,
 * and turns each tap into a download, a cancel or an open action. Observers started in
 * onViewCreated collect the view model's items, count and message flows while the view is STARTED.
 * They create the adapter on the first list and update it afterwards. Starting a download may go
 * through the login contract first, and then the storage permission flow on API 28 and lower,
 * before viewModel.startDownload(true) runs. Downloaded PDFs open in an in-app preview dialog, and
 * other files go to an external viewer through a FileProvider URI.
 */
package com.teldelor.demo.content.update

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.text.SpannableString
import android.text.style.ImageSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.launch
import androidx.annotation.Px
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.teldelor.demo.BuildConfig
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.content.DownloadRepository
import com.teldelor.demo.content.pdf.PdfPreviewDialogFragment
import com.teldelor.demo.content.update.adapter.ContentsAdapter
import com.teldelor.demo.content.update.model.ContentPresentModel
import com.teldelor.demo.content.update.model.Parameters
import com.teldelor.demo.databinding.FragmentPagedLiteListBinding
import com.teldelor.demo.dialogs.AlertDialogFragment
import com.teldelor.demo.feature.list.core.PagedLiteCountInterface
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.launch.login.LoginActivity
import com.teldelor.demo.tools.analytics.socket.models.AnalyticActionSocket
import com.teldelor.demo.tools.analytics.socket.types.ObjectType
import com.teldelor.demo.ui.DividerHorizontalItemDecorator
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.getIntOptional
import com.teldelor.libraries.utils.extension.getStringSafe
import com.teldelor.libraries.utils.extension.isInternetAvailable
import com.teldelor.libraries.utils.interfaces.Imaginable
import com.teldelor.libraries.utils.widget.UniversalExternalImage
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.io.File

/**
 * Implements the alert dialog listener because both permission dialogs are shown on
 * childFragmentManager, and the callbacks tell them apart only by their tag.
 */
class ContentsListFragment : BaseColorableFragment(R.layout.fragment_paged_lite_list), AlertDialogFragment.AlertDialogListener {

    companion object {
        private const val TAG = "ContentsListFragment"
        /**
         * Each key is prefixed with TAG, so its bundle and fragment-manager keys stay unique to
         * this class.
         */
        const val ARG_PARAMETER = "${TAG}.tag.PARAMETER"
        private const val ARG_LIMIT_ITEMS = "${TAG}.limits"
        private const val TAG_ALERT_DIALOG_SETTINGS = "${TAG}.alert.dialog"
        /**
         * Shares the settings tag as a prefix, but the callbacks compare tags exactly, so the two
         * dialogs never match each other.
         */
        private const val TAG_ALERT_DIALOG_AGAIN_REQUEST = "${TAG_ALERT_DIALOG_SETTINGS}.request.again"
        private const val TAG_PDF_PREVIEW = "${TAG}.tag.pdf.preview.dialog"

        /**
         * The limit goes into arguments, not a field, so it survives fragment recreation; when
         * omitted it is 3.
         */
        fun newInstance(
            param: Parameters,
            limit: Int = 3
        ): ContentsListFragment =
            ContentsListFragment().apply {
                arguments = bundleOf(
                    ARG_PARAMETER.bundleTo(param),
                    ARG_LIMIT_ITEMS.bundleTo(limit)
                )
            }
    }

    /**
     * Falls back to 3 when arguments are null or getIntOptional yields null.
     */
    private val limitItemsCount: Int by lazy {
        arguments?.getIntOptional(ARG_LIMIT_ITEMS) ?: 3
    }

    /**
     * Assumes 72dp per row, so the default limit of 3 gives 216dp converted to pixels.
     */
    private val fixedListHeight: Int by lazy {
        (limitItemsCount * 72).dpToPx
    }

    /**
     * The factory runs on first access of viewModel, so requireContext must be valid by then.
     * Parameters are read with the typed getParcelable on API 33 and up and with the deprecated
     * cast otherwise, and params may end up null. A missing dbRepository throws.
     */
    private val viewModel: ContentsListViewModel by viewModels {
        val app = AppDelegate.instance
        val params = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getParcelable(ARG_PARAMETER, Parameters::class.java)
            else
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(ARG_PARAMETER) as? Parameters
        }
        ContentsListViewModel.ViewModelFactory(
            params = params,
            appDelegate = app,
            repository = app.dbRepository ?: error("Missed db repository"),
            downloadRepository = DownloadRepository.getInstance(),
            contentResolver = requireContext().contentResolver
        )
    }

    /**
     * Registered at construction time as the Activity Result API requires. A successful login
     * continues to the permission check, and a failed one falls back to startDownload(false)
     * behind the internet check.
     */
    private val loginRequestActivityAction =
        registerForActivityResult(LoginActivity.LoginContract()) { result ->
            if (result) requirePermissions()
            else startDownload(false)
        }
    /**
     * If the permission is granted, the download starts with true. If it is denied, the settings
     * dialog is shown, and confirming it opens the app's system settings page.
     */
    private val requestStoragePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) viewModel.startDownload(true)
            else AlertDialogFragment.newInstance(
                context = requireContext(),
                title = R.string.storage_permission_title,
                message = null,
                textMessage = getString(R.string.storage_permission_message),
                positive = R.string.storage_permission_settings,
                negative = R.string.action_close
            ).show(childFragmentManager, TAG_ALERT_DIALOG_SETTINGS)
        }

    private lateinit var binding: FragmentPagedLiteListBinding
    /**
     * Stays 0 until onViewCreated reads spec_ava_size, and glideRequest uses it both in the image
     * URL and as the decode size.
     */
    private var imageSize: Int = 0

    /**
     * Tints the divider drawable with 20% white before handing it to the decorator, together with
     * 16dp in pixels.
     */
    private fun configDivider(rv: RecyclerView) {
        val dividerDrawable = ContextCompat.getDrawable(
            rv.context,
            R.drawable.divider_horizontal
        )?.apply { setTint(ContextCompat.getColor(rv.context, R.color.white_transparent20)) }
        rv.addItemDecoration(DividerHorizontalItemDecorator(dividerDrawable, 16.dpToPx))
    }

    /**
     * Returns null until the first item list arrives, which is how initObservers decides between
     * creating and updating the adapter.
     */
    private fun getContentsAdapter() = binding.contentListView.adapter as? ContentsAdapter

    /**
     * The parent fragment is preferred over the host context; if neither implements the interface,
     * count changes only affect the list height.
     */
    private fun getEmptyStateListener() =
        parentFragment as? PagedLiteCountInterface
            ?: context as? PagedLiteCountInterface

    /**
     * Requests a square image of imageSize pixels in the URL and in override(). Loading through
     * the application context ties the request to the app lifecycle, not this fragment.
     */
    private fun glideRequest(item: Imaginable): RequestBuilder<*> {
        val fileUrl = UniversalExternalImage.getImageStringUrl(
            item.imageBucket,
            item.photoSuffix,
            imageSize,
            imageSize
        )

        // skipMemoryCache(false) keeps the memory cache in use, and dontAnimate shows images
        // without a fade.
        val options = RequestOptions().centerCrop().skipMemoryCache(false).dontAnimate()
        return Glide.with(EPApplication.epApp)
            .load(fileUrl)
            .apply(options)
            .override(imageSize, imageSize)
    }

    /**
     * For example, with a limit of 3, a count of 5 resizes the list and reports non-empty, while a
     * count of 0 leaves the height unchanged and reports empty. A limit of 0 or less never
     * resizes.
     */
    private fun handleCountState(count: Int) {
        Log.d(TAG, "handleCountState# count: $count")
        val isEmpty = count == 0
        if (!isEmpty && limitItemsCount > 0) updateHeight(count)
        getEmptyStateListener()?.onChangeEmptyState(this, isEmpty)
    }

    /**
     * Sends the download analytic first, then opens the file, so every open of a downloaded item
     * is tracked.
     */
    private fun handleSuccessDownload(content: ContentPresentModel) {
        viewModel.appDelegate.analyticManager.sendActionAnalytic(
            AnalyticActionSocket.ContentDownloadAction(
                objectType = ObjectType.Content,
                objectId = content.id,
                parentId = viewModel.contentParentId,
                parentType = viewModel.contentParentType
            )
        )
        val fileUrl = (content.state as? DownloadStateRefactor.Success)?.fileUrl
        // The in-app PDF preview is used only when the state is Success and carries a fileUrl;
        // otherwise the external viewer path runs.
        if (content.format == "application/pdf" && fileUrl != null) {
            PdfPreviewDialogFragment.showPdfPreview(fileUrl, content.title.orEmpty())
                .show(childFragmentManager, TAG_PDF_PREVIEW)
        } else {
            // When fileUrl is null, this intent gets no data or type before the resolve check.
            val intent = Intent(Intent.ACTION_VIEW)
            val app = EPApplication.epApp
            if (fileUrl != null) {
                // fileUrl is parsed as a URI, and only its path is used as a local file. The
                // authority "<packageName>.provider" must match the FileProvider declared for the
                // app, or getUriForFile throws.
                fileUrl.toUri().path?.let { path ->
                    val file = File(path)
                    val contentUri = FileProvider.getUriForFile(app, "${app.packageName}.provider", file)
                    // The MIME type comes from mediaType and may be null.
                    intent.setDataAndType(contentUri, content.mediaType?.toString())
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                    // Every app that can handle the intent gets read access to the URI,
                    // since it is started directly and no single target is chosen.
                    @Suppress("DEPRECATION")
                    val resInfoList = app.packageManager
                        .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                    for (resolveInfo in resInfoList) {
                        app.grantUriPermission(
                            resolveInfo.activityInfo.packageName,
                            contentUri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                    }
                }
            }
            // Required because the activity is started from the application context, not from an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Checking resolveActivity first avoids ActivityNotFoundException; with no matching
            // app, a snackbar explains instead.
            if (intent.resolveActivity(app.packageManager) != null) {
                app.startActivity(intent)
            } else requireContext().getStringSafe(R.string.error_app_for_open_file_not_found)?.let {
                showSnackBar(it)
            }
        }
    }


    /**
     * Launches in the fragment's scope but repeats on the view lifecycle, so the three collectors
     * are cancelled when the view stops and restarted on each START. Null emissions are skipped in
     * every flow.
     */
    private fun initObservers() {
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.presentedItems
                    .onEach { items ->
                        items ?: return@onEach
                        // The adapter is built once with the image and click lambdas, and later
                        // lists go through update().
                        val adapter = getContentsAdapter()
                        if (adapter == null) {
                            binding.contentListView.adapter =
                                ContentsAdapter(
                                    items,
                                    { glideRequest(it) },
                                    { onItemDetail(it) }
                                )
                        } else adapter.update(items)
                    }.launchIn(this)
                viewModel.countFlow
                    .onEach { count ->
                        count ?: return@onEach
                        handleCountState(count)
                    }
                    .launchIn(this)
                viewModel.showMessageFlow.onEach { messageType ->
                    messageType ?: return@onEach
                    // A null infoOrNull shows nothing. Fail maps to the no-connection text, and
                    // Success maps to the download-cancelled text.
                    val text = when (messageType.infoOrNull) {
                        ContentsListViewModel.MessageType.Fail -> R.string.no_internet_connection
                        ContentsListViewModel.MessageType.Success -> R.string.toast_download_canceled
                        null -> return@onEach
                    }
                    requireContext().getStringSafe(text)?.let {
                        showSnackBar(it)
                    }
                }.launchIn(this)
            }
        }
    }

    /**
     * None starts a download, Success opens the file, and Progress or Pending cancel it. Any other
     * state is ignored.
     */
    private fun onItemDetail(item: ContentPresentModel) {
        when (item.state) {
            is DownloadStateRefactor.Success -> handleSuccessDownload(item)
            DownloadStateRefactor.None -> startDownload(item)
            is DownloadStateRefactor.Progress,
            DownloadStateRefactor.Pending -> viewModel.cancelDownload(item)
            else -> {}
        }
    }

    /**
     * The storage permission is checked only on API 28 and lower. Newer versions, a null activity
     * or an already granted permission all fall through to startDownload(true).
     */
    private fun requirePermissions() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            activity?.let {
                if (ContextCompat.checkSelfPermission(it, WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    // After an earlier denial a rationale dialog is shown. Confirming it asks for the
                    // permission, and dismissing it falls back to startDownload(false).
                    if (ActivityCompat.shouldShowRequestPermissionRationale(it, WRITE_EXTERNAL_STORAGE)) {
                        AlertDialogFragment.newInstance(
                            context = requireContext(),
                            title = R.string.storage_permission_title,
                            message = null,
                            textMessage = getString(R.string.storage_permission_message),
                            positive = R.string.storage_permission_settings,
                            negative = R.string.action_close
                        ).show(childFragmentManager, TAG_ALERT_DIALOG_AGAIN_REQUEST)
                    } else requestStoragePermissionLauncher.launch(WRITE_EXTERNAL_STORAGE)
                    // Returns so the download waits for the permission result or dialog callbacks,
                    // which start it themselves.
                    return
                }
            }
        }
        viewModel.startDownload(true)
    }

    private fun showLoginScreen() {
        loginRequestActivityAction.launch()
    }

    // Snackbar
    private fun showSnackBar(
        text: CharSequence,
        withAction: Boolean = false
    ) {
        // With an action the snackbar stays until dismissed; otherwise it uses LENGTH_LONG.
        val length = when {
            withAction -> Snackbar.LENGTH_INDEFINITE
            else -> Snackbar.LENGTH_LONG
        }
        Snackbar.make(binding.root, text, length).apply {
            // Anchoring keeps the snackbar above binding.anchor instead of at the bottom of the
            // root.
            setAnchorView(binding.anchor)
            view.apply {
                (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    marginStart = 8.dpToPx
                    marginEnd = 8.dpToPx
                    topMargin = 10.dpToPx
                    bottomMargin = 10.dpToPx
                }.run {
                    // Assigning layoutParams back requests a new layout, so the 8dp side and 10dp
                    // vertical margins take effect.
                    layoutParams = this
                }
            }
            // The background drawable is replaced first and then tinted black.
            view.background = ContextCompat.getDrawable(context, R.drawable.background_snackbar_overlay)
            setBackgroundTint(Color.BLACK)
            setTextColor(Color.WHITE)
            if (withAction) {
                val drawable = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_close)
                drawable?.setBounds(
                    0,
                    0,
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight
                )
                val imageSpan = drawable?.let { ImageSpan(it, 0) }

                // A single space carries the ImageSpan, so the action shows the close icon instead
                // of text; bounds must be set first for the span to draw.
                val spannableDrawable = SpannableString(" ")
                spannableDrawable.setSpan(imageSpan, 0, 1, 0)
                setAction(spannableDrawable) {
                    dismiss()
                }
            }
        }.show()
    }

    /**
     * Without a connection the view model is not called; only the no-connection snackbar is shown.
     */
    private fun startDownload(enable: Boolean) {
        val context = context
        if (context?.isInternetAvailable() == true) viewModel.startDownload(enable)
        else requireContext().getStringSafe(R.string.no_internet_connection)?.let { showSnackBar(it) }
    }

    /**
     * With a limit of 3, a count of 4 fixes the height at 216dp and enables the scrollbar, while a
     * count of 2 wraps the content without one.
     */
    private fun updateHeight(count: Int) {
        Log.d(TAG, "updateHeight# count: $count")
        when {
            count > limitItemsCount -> {
                updateListHeight(fixedListHeight)
                binding.contentListView.isVerticalScrollBarEnabled = true
            }
            else -> {
                updateListHeight(FrameLayout.LayoutParams.WRAP_CONTENT)
                binding.contentListView.isVerticalScrollBarEnabled = false
            }
        }
    }

    /**
     * Resizes listContainer, not the RecyclerView itself.
     */
    private fun updateListHeight(@Px height: Int) {
        Log.d(TAG, "updateListHeight# height: $height")
        binding.listContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            this.height = height
        }
    }

    /**
     * Dismissing the repeat-request dialog falls back to startDownload(false), and dismissing the
     * settings dialog does nothing.
     */
    override fun onAlertDialogDismiss(dialog: AlertDialogFragment) {
        when (dialog.tag) {
            TAG_ALERT_DIALOG_SETTINGS -> {}
            TAG_ALERT_DIALOG_AGAIN_REQUEST -> startDownload(false)
            else -> {}
        }
    }

    /**
     * Only confirmations act. The repeat-request dialog asks for the permission again, and the
     * settings dialog opens this app's details page in a new task.
     */
    override fun onConfirm(dialog: DialogFragment, confirmed: Boolean, text: String?) {
        if (confirmed) {
            when (dialog.tag) {
                TAG_ALERT_DIALOG_AGAIN_REQUEST -> requestStoragePermissionLauncher.launch(WRITE_EXTERNAL_STORAGE)
                TAG_ALERT_DIALOG_SETTINGS -> {
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", BuildConfig.APPLICATION_ID, null)
                    ).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }.run {
                        context?.startActivity(this)
                    }
                }
            }
        }
    }

    /**
     * The binding must be set before initObservers and configDivider use it, and imageSize before
     * the first images are requested.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentPagedLiteListBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        imageSize = resources.getDimensionPixelSize(R.dimen.spec_ava_size)
        initObservers()
        configDivider(binding.contentListView)
    }

    /**
     * The model goes to the view model before the login or permission flow, because the later
     * startDownload calls carry only a Boolean. Login is required only when the config flag is
     * true and no user is set; a null config skips it.
     */
    private fun startDownload(model: ContentPresentModel) {
        viewModel.beforeRequestPermissions(model)
        val config = viewModel.appDelegate.config
        if (config?.requiredAuthContentLoad == true && viewModel.appDelegate.user == null) {
            // without login
            showLoginScreen()
        } else requirePermissions()
    }
}
