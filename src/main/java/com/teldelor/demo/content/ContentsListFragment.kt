/*
 * Shows a filterable list of content items and runs each item's download flow. Starting a download
 * first hands the item to the view model, then goes through login when the config requires it and
 * no user is signed in, then through a storage permission check on API 28 and below. Only after
 * that is viewModel.startDownload called, with true when the flow may go on and false when login
 * is refused or the retry dialog is dismissed. Finished or failed downloads and item clicks all go
 * through onItemDetail, which shows the error or opens the file. Alert dialogs are told apart only
 * by their fragment tag.
 */
package com.teldelor.demo.content

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.teldelor.demo.BuildConfig
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.content.pdf.PdfPreviewDialogFragment
import com.teldelor.demo.dialogs.AlertDialogFragment
import com.teldelor.demo.dialogs.InfoDialogFragment
import com.teldelor.demo.filterable.FilterableListFragment
import com.teldelor.demo.interfaces.ChangeDownloadStateListener
import com.teldelor.demo.interfaces.ShowInfoInterface
import com.teldelor.demo.launch.login.LoginActivity
import com.teldelor.demo.tools.analytics.socket.models.AnalyticActionSocket
import com.teldelor.demo.tools.analytics.socket.types.ObjectType
import com.teldelor.demo.tools.db.entity.helpers.ContentDetail
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo
import com.teldelor.libraries.utils.extension.getStringSafe
import java.io.File

class ContentsListFragment : FilterableListFragment<ContentDetail>(),
    ChangeDownloadStateListener,
    AlertDialogFragment.AlertDialogListener {

    /**
     * Typed as Nothing?, so this screen can only supply null here.
     */
    override val timingAnalyticName: Nothing? = null

    /**
     * The factory receives this fragment.
     */
    override val viewModel: ContentsListViewModel by viewModels {
        ContentsListViewModel.ViewModelFactory(this)
    }

    /**
     * Item actions are routed to onItemDetail with the clicked item, and setPositions is passed
     * through unchanged.
     */
    override fun createAdapter(setPositions: () -> Unit): ContentsAdapter = ContentsAdapter(
        null,
        this,
        { action -> onItemDetail(action.item) },
        setPositions
    )

    /**
     * When permission is granted, the download starts. When it is denied, the settings dialog is
     * shown, and its positive button opens the app details page through onConfirm. Dismissing that
     * dialog does nothing, so in that case startDownload is never called.
     */
    private val requestStoragePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            viewModel.startDownload(true)
        } else {
            AlertDialogFragment.newInstance(
                context = requireContext(),
                titleRes = R.string.permission_required_title,
                titleText = null,
                message = getString(R.string.permission_required_message),
                okRes = R.string.open_settings,
                cancelRes = R.string.cancel
            ).show(childFragmentManager, TAG_ALERT_DIALOG_SETTINGS)
        }
    }

    /**
     * Shared by item clicks and by both download callbacks. Only the failed and successful states
     * react, so clicking an item in any other state does nothing.
     */
    private fun onItemDetail(item: ContentDetail) {
        when (item.content.downloadProgressState) {
            DownloadState.FailDownload -> handleFailedDownload(item)
            DownloadState.SuccessDownload -> handleSuccessDownload(item)
            else -> {}
        }
    }

    private fun handleFailedDownload(content: ContentDetail) {
        // A missing text id becomes an empty string. For example, status "Error" with no reason
        // shows "Error: ".
        val status = content.content.statusTextId?.let { context?.getStringSafe(it) } ?: ""
        val reason = content.content.reasonTextId?.let { context?.getStringSafe(it) } ?: ""

        (context as? ShowInfoInterface)?.showInfo(
            this,
            ShowInfoInterface.InfoType.Error,
            "$status: $reason"
        ) ?: run {
            // Used when the host context does not implement ShowInfoInterface. The status and
            // reason are passed separately here instead of joined into one string.
            InfoDialogFragment.newInstance(
                status = status,
                reason = reason
            ).show(childFragmentManager, TAG_ERROR_DIALOG)
        }
    }

    /**
     * The download analytic is sent every time a downloaded item is opened, including later clicks
     * on an item that is already downloaded.
     */
    private fun handleSuccessDownload(content: ContentDetail) {
        AppDelegate.instance.analyticManager.sendActionAnalytic(
            AnalyticActionSocket.ContentDownloadAction(
                objectType = ObjectType.Content,
                objectId = content.id,
                parentId = viewModel.contentParentId,
                parentType = viewModel.contentParentType
            )
        )
        // Both conditions must hold. A PDF with no localUrl falls into the else branch.
        if (content.content.format == "application/pdf" && content.content.localUrl != null) { // Is PDF
            PdfPreviewDialogFragment.showPdfPreview(
                content.content.localUrl!!,
                content.content.title ?: ""
            ).show(childFragmentManager, TAG_PDF_PREVIEW)
        } else {// Is other format
            val share = Intent(Intent.ACTION_VIEW)
            val appContext = EPApplication.epApp

            // localUrl is parsed as a URI and only its path is used to build the File. If localUrl
            // or its path is null, the intent is sent with no data or type.
            content.content.localUrl?.let { uriString ->
                Uri.parse(uriString).path?.let { path ->
                    val url = File(path)
                    // The authority is the package name plus ".provider", and it has to match the
                    // FileProvider declared for the app, or getUriForFile throws.
                    val uri = FileProvider.getUriForFile(
                        appContext,
                        appContext.packageName + ".provider",
                        url
                    )
                    share.setDataAndType(uri, content.mediaType?.toString())
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    val resInfoList = appContext.packageManager.queryIntentActivities(
                        share,
                        PackageManager.MATCH_DEFAULT_ONLY
                    )
                    // The intent flag alone covers only the activity that finally handles it, so
                    // read access is also granted explicitly to every package that can
                    // resolve it.
                    for (resolveInfo in resInfoList) {
                        appContext.grantUriPermission(
                            resolveInfo.activityInfo.packageName,
                            uri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                    }
                }
            }

            // Needed because the activity is started from the application context, not from an
            // activity.
            share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // When no app can handle the intent, an info message is shown instead, and only when
            // the host implements ShowInfoInterface.
            if (share.resolveActivity(appContext.packageManager) != null) {
                appContext.startActivity(share)
            } else {
                (context as? ShowInfoInterface)?.showInfo(
                    this,
                    ShowInfoInterface.InfoType.Info,
                    R.string.content_download_no_apps
                )
            }
        }
    }

    /**
     * A successful login moves on to the permission check. A refused login still tells the view
     * model, passing false.
     */
    private val loginRequestActivityAction =
        registerForActivityResult(LoginActivity.LoginContract()) {
            if (it) {
                requirePermissions()
            } else {
                viewModel.startDownload(false)
            }
        }

    override fun cancelDownload(model: ContentDetail) {
        viewModel.cancelDownload(model)
    }

    /**
     * The item is handed to the view model before any login or permission step. Those steps finish
     * later in launcher callbacks, which only call startDownload.
     */
    override fun startDownload(model: ContentDetail) {
        viewModel.beforeRequestPermissions(model)
        // A null config or a false flag skips login.
        if (AppDelegate.instance.config?.requiredAuthContentLoad == true && AppDelegate.instance.user == null) {
            showLoginScreen()
        } else requirePermissions()
    }

    override fun afterSuccessDownload(model: ContentDetail) {
        onItemDetail(model)
    }

    override fun afterFailDownload(model: ContentDetail) {
        onItemDetail(model)
    }


    /**
     * Only positive presses act. The retry dialog launches the system permission request again,
     * and the settings dialog opens this app's details page.
     */
    override fun onConfirm(dialog: DialogFragment, isPositive: Boolean, text: String?) {
        if (isPositive) {
            when (dialog.tag) {
                TAG_ALERT_DIALOG_AGAIN_REQUEST -> requestStoragePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                TAG_ALERT_DIALOG_SETTINGS -> {
                    val permissionIntent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", BuildConfig.APPLICATION_ID, null)
                    )
                    permissionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context?.startActivity(permissionIntent)
                }
            }
        }
    }

    /**
     * Dismissing the retry dialog ends the flow with startDownload(false).
     */
    override fun onAlertDialogDismiss(dialog: AlertDialogFragment) {
        when (dialog.tag) {
            TAG_ALERT_DIALOG_AGAIN_REQUEST -> {
                viewModel.startDownload(false)
            }

            TAG_ALERT_DIALOG_SETTINGS -> {}
        }
    }

    /**
     * The storage check runs only on API 28 and below. For example, SDK 28 with permission denied
     * and rationale needed shows the retry dialog, while SDK 30 goes straight to
     * startDownload(true). Whenever a dialog or request is shown, the method returns early and the
     * result arrives later through a callback. A null activity skips the check.
     */
    private fun requirePermissions() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            activity?.let {
                if (ContextCompat.checkSelfPermission(
                        it,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            it,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) {
                        AlertDialogFragment.newInstance(
                            context = requireContext(),
                            titleRes = R.string.permission_required_title,
                            titleText = null,
                            message = getString(R.string.permission_required_message),
                            okRes = R.string.open_settings,
                            cancelRes = R.string.cancel
                        ).show(childFragmentManager, TAG_ALERT_DIALOG_AGAIN_REQUEST)

                    } else {
                        requestStoragePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                    return
                }
            }
        }
        viewModel.startDownload(true)
    }

    private fun showLoginScreen() {
        loginRequestActivityAction.launch(Unit)
    }

    companion object {
        /**
         * TAG is the class's simple name. The public keys are fragment argument keys, and the
         * private ones are dialog fragment tags.
         */
        private val TAG = ContentsListFragment::class.java.simpleName
        val TAG_ISFAVORITE = "${TAG}.tag.isFavorite"
        val TAG_EXHIBITOR_ID = "${TAG}.tag.exhibitor_id"
        val TAG_PRODUCT_ID = "${TAG}.tag.product_id"
        val TAG_EXHIBITOR_EVENT_ID = "${TAG}.tag.exhibitor_event_id"
        private val TAG_ERROR_DIALOG = "${TAG}.tag.error.dialog"
        private val TAG_PDF_PREVIEW = "${TAG}.tag.pdf.preview.dialog"
        /**
         * These two tags must stay distinct, because onConfirm and onAlertDialogDismiss choose
         * their behavior by tag alone.
         */
        private val TAG_ALERT_DIALOG_SETTINGS = "$TAG.alert.dialog"
        private val TAG_ALERT_DIALOG_AGAIN_REQUEST = "$TAG.alert.dialog.request.again"

        /**
         * Null ids are stored as given. isFavorite defaults to false and exhibitorEventId defaults
         * to null.
         */
        fun newInstance(
            exhibitorId: Long?,
            productId: Long?,
            isFavorite: Boolean = false,
            exhibitorEventId: Long? = null
        ) = ContentsListFragment().apply {
            arguments = bundleOf(
                TAG_EXHIBITOR_ID bundleTo exhibitorId,
                TAG_PRODUCT_ID bundleTo productId,
                TAG_ISFAVORITE bundleTo isFavorite,
                TAG_EXHIBITOR_EVENT_ID bundleTo exhibitorEventId
            )
        }
    }
}
