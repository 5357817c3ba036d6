/*
 * Lets the user pick Google or Outlook as the calendar to sync with, signs them in with that
 * provider and passes the credential to the activity-scoped SyncToCalendarViewModel. Both sign-in
 * clients are built in onCreate, before any view exists, and Google access is revoked in
 * onDestroy. A button tap first posts a loading state and then starts that provider's sign-in.
 * Google returns through the activity-result launcher with a server auth code, and Outlook returns
 * through an MSAL callback with an access token. The view model's states then drive the loader and
 * the navigation to calendar selection or to the failure result screen.
 */
package com.teldelor.demo.schedule.calendar.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.icu.text.SimpleDateFormat
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.core.fragment.BaseStateVMFragment
import com.teldelor.demo.databinding.FragmentSelectAccountBinding
import com.teldelor.demo.models.calendar.CalendarModel
import com.teldelor.demo.schedule.calendar.CalendarType
import com.teldelor.demo.schedule.calendar.SyncCalendarsStates
import com.teldelor.demo.schedule.calendar.SyncToCalendarViewModel
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.ui.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.visible
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.android.gms.tasks.Task
import com.microsoft.identity.client.AcquireTokenParameters
import com.microsoft.identity.client.AuthenticationCallback
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.PublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import java.util.Date

class SelectAccountFragment : BaseStateVMFragment<SyncToCalendarViewModel, FragmentSelectAccountBinding, SyncCalendarsStates>() {

    companion object {
        private const val TAG = "SelectAccountFragment"
    }

    override val layoutId: Int
        get() = R.layout.fragment_select_account

    /**
     * Assigned in onCreate by prepareGoogle; the Google button and revokeAccess in onDestroy both
     * need that to have run first.
     */
    private lateinit var mGoogleSignInClient: GoogleSignInClient
    /**
     * Set only by the MSAL creation callback in prepareOutlook, which can arrive after the view is
     * already on screen.
     */
    private var mMultipleAccountApp: IMultipleAccountPublicClientApplication?=null

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and the
     * states it holds.
     */
    override val viewModel: SyncToCalendarViewModel by activityViewModels()

    /**
     * Shared by both close controls, so each of them behaves like the system back action.
     */
    private val closeClickListener = View.OnClickListener {
        activity?.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both clients are built here, before onViewCreated wires the buttons that use them.
        prepareGoogle()
        prepareOutlook()
    }

    override fun onDestroy() {
        super.onDestroy()
        revokeAccess()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        // checkSyncVisibility must run after this, because it hides time labels that this step may
        // have just made visible for a provider that is switched off.
        checkLastSyncDate()
        checkSyncVisibility()
    }

    /**
     * Registered as a property initializer so that registration happens before the fragment is
     * started, which the Activity Result API requires.
     */
    private val googleLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
        handleSignInResult(task)
    }

    override fun updateColors() {
        super.updateColors()
        binding.toolbarTitle.setTextColor(ColorManager.color4)
        binding.selectAccountTitle.setTextColor(ColorManager.color4)
        binding.syncToCalendarDescription.setTextColor(ColorManager.color4)
        binding.googleSyncBtn.setTextColor(ColorManager.color4)
        binding.outlookSyncBtn.setTextColor(ColorManager.color4)
        binding.closeButton.setTextColor(ColorManager.color1)
        binding.loader.synchronizingTitle.setTextColor(ColorManager.color5)
    }

    /**
     * The loader stays up from the button click until an error, a stored token or a cancelled
     * Outlook sign-in; other states are ignored here.
     */
    override fun onStateChanged(state: SyncCalendarsStates) {
        when (state) {
            is SyncCalendarsStates.LoadingState -> {
                binding.loader.root.visibility = View.VISIBLE
            }
            is SyncCalendarsStates.ErrorState -> {
                binding.loader.root.visibility = View.GONE
                handleError()
            }
            is SyncCalendarsStates.SuccessSetCalendarToken -> {
                binding.loader.root.visibility = View.GONE
                findNavController()
                    .navigate(SelectAccountFragmentDirections.actionSelectAccountFragmentToSelectCalendarFragment())
            }
            else -> {}
        }
    }

    private fun checkLastSyncDate() {
        // A stored time of 0 leaves the label as the layout defines it. A null time makes the
        // label visible without setting its text. Any other value shows the label with the
        // formatted date.
        val googleTime = AppDelegate.instance.lastGoogleCalendarTimeSync
        val outlookTime = AppDelegate.instance.lastOutlookCalendarTimeSync

        if (googleTime == null || googleTime != 0L) {
            binding.syncTimeGoogleTxt.visible()
            googleTime?.let {
                binding.syncTimeGoogleTxt.text = getFormattedDate(it)
            }
        }

        if (outlookTime == null || outlookTime != 0L) {
            binding.syncTimeOutlookTxt.visible()
            outlookTime?.let {
                binding.syncTimeOutlookTxt.text = getFormattedDate(it)
            }
        }
    }

    private fun checkSyncVisibility() {
        // A missing config counts as disabled, so both buttons and their time labels are hidden
        // when config is null.
        val enableGoogleCalendarSync= AppDelegate.instance.config?.isEnableGoogleCalendarSync ?: false
        val enableOutlookCalendarSync= AppDelegate.instance.config?.isEnableOutlookCalendarSync ?: false

        if (!enableGoogleCalendarSync){
            binding.googleSyncBtn.gone()
            binding.syncTimeGoogleTxt.gone()
        }

        if (!enableOutlookCalendarSync){
            binding.outlookSyncBtn.gone()
            binding.syncTimeOutlookTxt.gone()
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun getFormattedDate(timestamp: Long): String {
        val format = SimpleDateFormat("dd MMM yyyy")
        val placeholder = getString(R.string.last_updated_template)
        return String.format(placeholder, format.format(Date(timestamp)))
    }

    /**
     * Used for every failure path on this screen, both Google and Outlook. It sends isSuccess
     * false and a CalendarModel of type NONE to the result screen.
     */
    private fun handleError() {
        Log.wtf(TAG, "ERROR")
        findNavController()
            .navigate(
                SelectAccountFragmentDirections
                    .actionSelectAccountFragmentToSyncCalendarResultFragment(
                        false, CalendarModel("",
                            "", CalendarType.NONE,0)
                    )
            )
    }

    private fun handleSignInAccount(account: GoogleSignInAccount){
        // The server auth code exists only because prepareGoogle requested it for this same web
        // client id, and the view model receives both. When the code is null, nothing is requested
        // and the success line below is still logged.
        account.serverAuthCode?.let {
            val id = getString(R.string.default_web_client_id)
            viewModel.getAccessToken(id, it)
        }

        Log.wtf(TAG, "SignInResult:success")
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult rethrows the task's failure as ApiException. A dismissed Google sign-in
            // also arrives this way, so it ends on the failure screen as well.
            val account = completedTask.getResult(ApiException::class.java)
            handleSignInAccount(account)
        } catch (e: ApiException) { // The ApiException status code indicates the detailed failure reason.
            Log.wtf(TAG, "SignInResult:failed code=" + e.statusCode)
            handleError()
        }
    }

    private fun initListeners() {
        binding.googleSyncBtn.setOnSingleClickListener {
            // The loading state is posted before the external sign-in UI opens, so the loader is
            // already showing when the result comes back.
            viewModel.setLoadingState()
            googleLauncher.launch(mGoogleSignInClient.signInIntent)
        }

        binding.outlookSyncBtn.setOnSingleClickListener {
            viewModel.setLoadingState()
            activity?.apply {
                // Requests write access to Outlook calendars, and the interactive prompt is
                // started from the hosting activity.
                val parameters = AcquireTokenParameters.Builder()
                    .withScopes(listOf("Calendars.ReadWrite"))
                    .withCallback(getAuthInteractiveCallback())
                    .startAuthorizationFromActivity(this)
                    .build()
                // Stays null until MSAL's asynchronous creation callback fires; before that, or
                // after a creation error, the tap goes to the failure screen.
                mMultipleAccountApp?.acquireToken(parameters) ?: handleError()
            }
        }

        binding.closeBtn.setOnSingleClickListener(closeClickListener)
        binding.closeButton.setOnSingleClickListener(closeClickListener)
    }

    /**
     * Asks for read-only calendar access plus event access. It also asks for a server auth code
     * tied to the web client id, so that handleSignInAccount has a code to pass on.
     */
    private fun prepareGoogle() {
        val options = GoogleSignInOptions
            .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestScopes(
                Scope("https://www.googleapis.com/auth/calendar.readonly"),
                Scope("https://www.googleapis.com/auth/calendar.events")
            )
            .requestServerAuthCode(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        mGoogleSignInClient =
            GoogleSignIn.getClient(activity?:requireActivity(), options)
    }

    private fun prepareOutlook() {
        val modelListener = object : IPublicClientApplication.IMultipleAccountApplicationCreatedListener {
            override fun onCreated(application: IMultipleAccountPublicClientApplication) {
                mMultipleAccountApp = application
            }

            // On a creation error mMultipleAccountApp stays null, so every later Outlook tap goes
            // to handleError.
            override fun onError(error: MsalException) {
                Log.wtf(TAG, "Outlook error")
            }
        }

        // The fragment must be attached, because the cast throws when context is null; calling
        // this from onCreate meets that rule.
        PublicClientApplication.createMultipleAccountPublicClientApplication(context as Context, R.raw.auth_config, modelListener)
    }

    private fun revokeAccess() {
        // Runs whenever the fragment is destroyed, whichever provider was used, and nothing is
        // done when the revocation completes.
        mGoogleSignInClient.revokeAccess().addOnCompleteListener(requireActivity()) {

        }
    }

    private fun getAuthInteractiveCallback(): AuthenticationCallback {
        return object : AuthenticationCallback {


            override fun onSuccess(authenticationResult: IAuthenticationResult) {
                // Only hands the token to the view model; the loader stays up until the view model
                // posts its next state.
                viewModel.setOutlookCalendarAuthToken(authenticationResult.accessToken)
            }

            override fun onError(exception: MsalException) {
                // An MSAL failure goes to the same failure screen as a Google error.
                handleError()
            }

            override fun onCancel() {
                // Only hides the loader, so the user stays on this screen and can pick a provider
                // again.
                binding.loader.root.visibility = View.GONE
            }
        }
    }
}
