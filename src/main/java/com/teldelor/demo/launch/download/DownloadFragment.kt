/*
 * Runs the event's first synchronization while showing its progress as a percentage. On success it
 * refreshes the user's account and asks the launch activity to open the main screen. On failure it
 * shows a message and a retry button that starts the same path again. All the work runs in the
 * view's lifecycle scope, so leaving the screen cancels it.
 */
package com.teldelor.demo.launch.download

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.launch.LaunchActivity
import com.teldelor.demo.synchronization.newSynchronization
import com.teldelor.demo.tools.SynchroState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The first synchronization of the chosen event with its progress; once the database is filled the
 * user's account is taken up (account, lead flag, scans, analytics socket) and the main screen opens.
 */
class DownloadFragment : Fragment(R.layout.fragment_download_data) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val retry = view.findViewById<View>(R.id.download_retry)
        retry.setOnClickListener { download(view) }
        download(view)
    }

    /**
     * Resets the screen before each attempt, so a retry starts again from 0 with the retry button
     * hidden.
     */
    private fun download(view: View) {
        val progress = view.findViewById<TextView>(R.id.download_progress)
        val retry = view.findViewById<View>(R.id.download_retry)
        retry.isVisible = false
        progress.text = getString(R.string.launch_download_progress, 0)
        viewLifecycleOwner.lifecycleScope.launch {
            val delegate = AppDelegate.getInstance()
            val sync = newSynchronization(requireContext().applicationContext)
            // A child coroutine collects progress while startFirstSynchro runs in the same scope.
            // It is cancelled once the sync returns, so a late progress value cannot overwrite the
            // final text.
            val shown = launch {
                sync?.progressState?.collect { state ->
                    if (state is SynchroState.Progress) progress.text = getString(R.string.launch_download_progress, state.value)
                }
            }
            // done is true only when a synchronization was created and startFirstSynchro returned
            // true. A null sync counts as a failure. Cancellation is rethrown, so leaving the
            // screen ends the coroutine instead of showing the failure message.
            val done = try {
                sync?.startFirstSynchro(delegate.locale.language) == true
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            shown.cancel()
            // The account is updated before openMain, so the main screen starts with the refreshed
            // account.
            if (done) {
                delegate.updateUserAccount()
                (activity as? LaunchActivity)?.openMain()
            } else {
                progress.setText(R.string.launch_download_failed)
                retry.isVisible = true
            }
        }
    }
}
