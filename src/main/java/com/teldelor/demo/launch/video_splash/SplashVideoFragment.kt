/*
 * Plays a bundled raw video as a splash screen in a Media3 PlayerView whose controls are kept
 * hidden. An ExoPlayer is built on start (or on resume if none exists) and released on stop.
 * Before each release, the playback position is saved in a fragment-scoped VideoViewModel, and the
 * next player seeks to it, so playback resumes where it stopped. The activity-scoped
 * LaunchViewModel's splashHidden flow also releases or rebuilds the player. When splashType equals
 * 2, the view's size is adjusted to the video's aspect ratio after the first layout pass.
 */
package com.teldelor.demo.launch.video_splash

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.SplashVideoFragmentBinding
import com.teldelor.demo.launch.LaunchViewModel
import com.teldelor.demo.tools.extension.extendedLog
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SplashVideoFragment : Fragment() {

    companion object {
        private val TAG = SplashVideoFragment::class.java.simpleName
        /**
         * Bundle key that onSaveInstanceState writes currentVideoPosition under and onViewCreated
         * reads back from restored state.
         */
        private const val PLAYBACK_TIME = "play_time"
    }

    private lateinit var binding: SplashVideoFragmentBinding

    private val viewModel: LaunchViewModel by activityViewModels()
    private val countdownViewModel: CountdownViewModel by viewModels()
    /**
     * Obtained through viewModels(), so it belongs to this fragment and lives longer than any
     * single ExoPlayer instance.
     */
    private val videoViewModel: VideoViewModel by viewModels()

    private var player: ExoPlayer? = null

    private var currentVideoPosition = 0

    private val videoUri: Uri by lazy {
        /* Raw resource */
        Uri.parse("android.resource://" + context?.packageName + "/" + R.raw.splash)
    }

    private var videoWidth = 1
    private var videoHeight = 1
    /**
     * videoWidth / videoHeight; it stays 1 unless enableVideo loads the real sizes in
     * onViewCreated.
     */
    private var ratio = 1f
    /**
     * Read once, when the fragment is constructed; a settings change afterwards has no effect on
     * this instance.
     */
    private val enableVideo: Boolean =
        AppDelegate.getInstance().getCommonSettings().splashType == 2

    /**
     * A single listener object, which every newly built player gets attached to.
     */
    private val playbackStateListener: Player.Listener = playbackStateListener()


    private fun initializePlayer() {
        // Releasing first stores the old player's position in videoViewModel, so the new player
        // seeks to it and two players never exist at once.
        releasePlayer()
        Log.d(TAG, "initializePlayer# playbackPosition: ${videoViewModel.playbackPosition}")
        val context = requireContext()

        player = ExoPlayer.Builder(context).build().also { exoPlayer ->
            binding.videoView.player = exoPlayer
            initPlayerView()

            val mediaItem = MediaItem.fromUri(videoUri)
            exoPlayer.setMediaItem(mediaItem)

            exoPlayer.playWhenReady = true
            // The seek happens before prepare, so playback starts at the saved index and position
            // (0 and 0 the first time).
            exoPlayer.seekTo(videoViewModel.currentItem, videoViewModel.playbackPosition)
            exoPlayer.addListener(playbackStateListener)
            exoPlayer.prepare()
        }
    }

    private fun initPlayerView() {
        // Set button visibility
        binding.videoView.setShowNextButton(false)
        binding.videoView.setShowPreviousButton(false)
    }

    private fun playbackStateListener() = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            val stateString: String = when (playbackState) {
                ExoPlayer.STATE_IDLE -> "ExoPlayer.STATE_IDLE      -"
                ExoPlayer.STATE_BUFFERING -> "ExoPlayer.STATE_BUFFERING -"
                ExoPlayer.STATE_READY -> "ExoPlayer.STATE_READY     -"
                ExoPlayer.STATE_ENDED -> "ExoPlayer.STATE_ENDED     -"
                else -> "UNKNOWN_STATE             -"
            }
            Log.d(TAG, "changed state to $stateString")
        }

        override fun onPlayerError(error: PlaybackException) {
            error.extendedLog(TAG)
        }

        override fun onVideoSizeChanged(videoSize: VideoSize) {
            Log.d(TAG, "onVideoSizeChanged# videoSize: $videoSize")

        }
    }


    private fun releasePlayer() {
        player?.let { exoPlayer ->
            videoViewModel.playbackPosition = exoPlayer.currentPosition
            videoViewModel.currentItem = exoPlayer.currentMediaItemIndex
            videoViewModel.playWhenReady = true
            exoPlayer.release()
            Log.d(TAG, "releasePlayer# playbackPosition: ${videoViewModel.playbackPosition}")
        }
        // Clearing the reference is what lets onResume detect that a new player is needed.
        player = null
    }

    private fun updateVideoSize() {
        // Measured sizes are only valid after a layout pass, which is why this runs from the
        // global layout listener.
        val windowWidth = binding.root.measuredWidth
        val windowHeight = binding.root.measuredHeight

        // width is the width the video would need at full window height; height is the height it
        // would need at full window width.
        val width = (windowHeight * ratio).toInt()
        val height = (windowWidth / ratio).toInt()
        Log.d(TAG, "size: $windowWidth x $windowHeight, $width x $height")

        val videoView = binding.videoView
        val layoutParams = videoView.layoutParams as ConstraintLayout.LayoutParams

        // Example: window 1080x1920 with ratio 1.78 gives width 3413 and height 607. 1080 ≠ 3413
        // and 1080 < 3413, so the width is set to 0 (match constraint in ConstraintLayout).
        if (windowWidth == width) {
            if (windowHeight > height) {
                layoutParams.width = 0
            } else {
                layoutParams.height = 0
            }
        } else {
            if (windowWidth > width) {
                layoutParams.height = 0
            } else {
                layoutParams.width = 0
            }
        }
        Log.d(TAG, "set new size: ${layoutParams.width} x ${layoutParams.height}")
        videoView.layoutParams = layoutParams
        binding.videoView.requestLayout()
    }


    class VideoViewModel : ViewModel() {
        var playbackPosition: Long = 0
        var currentItem: Int = 0
        var playWhenReady = false
    }

    /***** Lifecycle callbacks *****/

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SplashVideoFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // onStart has normally built the player already, so this only rebuilds it if it was
        // released in between, e.g. by splashHidden becoming false after true.
        if (player == null) {
            initializePlayer()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Log.d(TAG, "onSaveInstanceState -> currentPosition: $currentVideoPosition")
        outState.putInt(PLAYBACK_TIME, currentVideoPosition)
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop: each start creates a fresh player and each stop releases it.
        initializePlayer()
    }

    override fun onStop() {
        super.onStop()
        releasePlayer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (savedInstanceState != null) {
            currentVideoPosition = savedInstanceState.getInt(PLAYBACK_TIME)
        }
        Log.d(TAG, "onCreateView -> currentPosition: $currentVideoPosition")

        binding.videoView.apply {
            hideController()

            // Keep the controller hidden whenever it tries to show
            setControllerVisibilityListener(PlayerView.ControllerVisibilityListener {
                // The listener fires on each visibility change, so a touch that shows the controls
                // is undone immediately.
                if (it == View.VISIBLE) {
                    binding.videoView.hideController()
                }
            })
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view lifecycle is at least CREATED and is cancelled with
            // it. A true value releases the player, and false rebuilds it from the saved position.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.splashHidden.onEach { hidden ->
                    if (hidden) {
                        releasePlayer()
                    } else {
                        initializePlayer()
                    }
                }.launchIn(this)

            }
        }

        countdownViewModel.finish.observe(viewLifecycleOwner) { info ->
            info?.getInfoOrNull()
        }


        if (enableVideo) {
            videoWidth = resources.getInteger(R.integer.splash_video_width)
            videoHeight = resources.getInteger(R.integer.splash_video_height)
            // Example: 1920 and 1080 give a ratio of about 1.78.
            ratio = videoWidth.toFloat() / videoHeight

            binding.videoView.viewTreeObserver?.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself first, so the size is adjusted once, after the
                    // first layout pass only.
                    binding.videoView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    updateVideoSize()
                }
            })
        }
    }
}
