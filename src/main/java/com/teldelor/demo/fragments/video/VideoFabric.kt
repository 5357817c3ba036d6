package com.teldelor.demo.fragments.video

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo
import kotlinx.coroutines.CoroutineScope

/** An object of a profile that may have a video (its page URL). */
interface VideoItem {
    val video: String?
}

/** Puts the video of a profile's object into its container. */
object VideoFabric {
    private const val TAG = "VideoFabric.video"

    /**
     * Shows [item]'s video in [containerId] (the fragment there is replaced); without a video it
     * removes the one shown before. True when a video is shown.
     */
    fun showVideo(fm: FragmentManager, scope: CoroutineScope, item: VideoItem, @IdRes containerId: Int): Boolean {
        val url = item.video?.takeIf { it.isNotBlank() }
        val shown = fm.findFragmentByTag(TAG) as? VideoEmbedFragment
        when {
            url == null -> shown?.let { fm.beginTransaction().remove(it).commitAllowingStateLoss() }
            shown?.url != url -> fm.beginTransaction().replace(containerId, VideoEmbedFragment.newInstance(url), TAG).commitAllowingStateLoss()
        }
        return url != null
    }
}

/** A video page shown in a web view. */
class VideoEmbedFragment : Fragment() {
    val url: String? get() = arguments?.getString(TAG_URL)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(inflater.context).apply {
            settings.javaScriptEnabled = true
            url?.let { loadUrl(it) }
        }

    companion object {
        private const val TAG_URL = "VideoEmbedFragment.url"

        fun newInstance(url: String) = VideoEmbedFragment().apply { arguments = bundleOf(TAG_URL bundleTo url) }
    }
}
