/*
 * Works as an Html.ImageGetter: for each image in the HTML it returns an empty wrapper drawable at
 * once and loads the real image with Glide. getDrawable resolves the source against baseUrl and
 * sizes the wrapper from initialWidth and initialHeight. It then starts a load into a
 * BitmapDrawableTarget that holds the same wrapper. When the image arrives, the target puts it
 * inside the wrapper and fits its bounds to the line height, the screen width and, if asked, the
 * display density. It then sets the TextView's text again so the text is laid out anew.
 * initialWidth and initialHeight are shared state, and setBounds writes them before it loads.
 */
package com.teldelor.demo.tools.glide

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper
import android.net.Uri
import android.text.Html
import android.util.Log
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.RequestOptions
import com.teldelor.demo.R
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
import com.bumptech.glide.request.transition.Transition
import java.lang.ref.WeakReference
import kotlin.math.roundToInt

/**
 * baseUrl goes in front of sources that have no host. useTextDimension caps an image at the line
 * height, progressDrawable is the placeholder resource, and needToDpConvert scales the final size
 * by density.
 */
class GlideImageGetter(
    textView: TextView,
    private val baseUrl: String?,
    private val useTextDimension: Boolean = true,
    private val progressDrawable: Int? = null,
    private val needToDpConvert: Boolean = false,
): Html.ImageGetter {
    /**
     * Held weakly so that pending loads don't keep the view alive; once the view is cleared,
     * getDrawable returns null and setDrawable does nothing.
     */
    private val container = WeakReference(textView)
    private val transparentDrawable = ColorDrawable(Color.TRANSPARENT)
    /**
     * Read once, at construction; it is 1 if the view is already gone.
     */
    private val density: Float = container.get()?.resources?.displayMetrics?.density ?: 1f

    /**
     * Used for the wrapper's first bounds and as the fallback size when the image has no intrinsic
     * size.
     */
    var initialWidth = 10
    var initialHeight = 10

    override fun getDrawable(source: String): Drawable? {
        val uri = Uri.parse(source)
        // A source with no host, such as "/a.png", is appended to baseUrl; when baseUrl is null
        // the source is used as it is.
        val finalSource =
            if (uri.host.isNullOrEmpty()) "${baseUrl ?: ""}$source"
            else source
        val textView = container.get()
        var result: Drawable? = null
        if (textView != null) {
            // Every wrapper made by this getter wraps this one transparent drawable instance.
            val viewDrawable = transparentDrawable.apply {
                setBounds(0, 0, initialWidth, initialHeight)
            }
            val metrics = textView.resources.displayMetrics
            // Screen width minus 40dp, in pixels: a 1080px screen at density 3 gives (360 - 40) *
            // 3 = 960.
            val maxImageWidth =
                ((metrics.widthPixels.toFloat() / metrics.density - 40) * metrics.density).toInt()
            val options = RequestOptions()
                .override(maxImageWidth)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH)
            // The Spanned keeps this object, and the target later changes its inner drawable and
            // bounds in place, so the same object is passed to BitmapDrawableTarget.
            result = ImageWrapper(viewDrawable).apply {
                setBounds(0, 0, initialWidth, initialHeight)
            }
            Log.wtf("HTML", "drawable.bounds ====${result?.bounds}")
            Glide
                .with(textView.context)
                .load(finalSource)
                .apply(options)
                .placeholder(progressDrawable ?: R.drawable.ic_progress_preloader_l)
                .into(BitmapDrawableTarget(result))
        }

        return result
    }

    /**
     * Stores the size for this and every later wrapper, then loads src as getDrawable does.
     */
    fun setBounds(w: Int, h: Int, src: String): Drawable? {
        initialWidth = w
        initialHeight = h
        Log.wtf("HTML", "initialWidth=${w}")
        Log.wtf("HTML", "initialHeight=${initialHeight}")
        return getDrawable(src)
    }

    private class ImageWrapper(bitmap: Drawable): DrawableWrapper(bitmap) {
    }

    inner class BitmapDrawableTarget(private val imageWrapper: Drawable): Target<Drawable> {
        override fun getRequest() = request
        /**
         * Glide keeps its request on the target through this setter and getRequest; the backing
         * field is declared below.
         */
        override fun setRequest(request: Request?) {
            this.request = request
        }

        override fun getSize(cb: SizeReadyCallback) {
            // Reports the original size, so the fitting is done in setDrawable.
            cb.onSizeReady(SIZE_ORIGINAL, SIZE_ORIGINAL)
        }

        override fun onStart() {}
        override fun onStop() {}
        override fun onDestroy() {}
        override fun removeCallback(cb: SizeReadyCallback) {}
        override fun onLoadStarted(placeholder: Drawable?) {}
        override fun onLoadFailed(errorDrawable: Drawable?) { }
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            setDrawable(resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {}

        private var request: Request? = null

        private fun setDrawable(drawable: Drawable) {
            (imageWrapper as? ImageWrapper)?.setDrawable(drawable)
            val textView = container.get()
            if (textView != null) {
                Log.wtf("HTML", "imageWrapper.bounds=${imageWrapper.bounds}")
                // The image's own size (the wrapper has given it the placeholder's bounds); an
                // image without one falls back to the initial size.
                var width = drawable.intrinsicWidth.takeIf { it > 0 } ?: initialWidth
                var height = drawable.intrinsicHeight.takeIf { it > 0 } ?: initialHeight
                if (useTextDimension) {
                    val textHeight = textView.lineHeight
                    // Keeps the aspect ratio: a 200x100 image with a line height of 50 becomes
                    // 100x50.
                    if (height > textHeight) {
                        width = (width * (textHeight.toFloat() / height.toFloat())).toInt()
                        height = textHeight
                    }
                }

                // Check if the image fits the screen
                val metrics = textView.resources.displayMetrics
                if (width > metrics.widthPixels) {
                    // A 2000x1000 image on a 1080px screen gives a ratio of 0.54, so it becomes
                    // 1080x540.
                    val widthRatio = metrics.widthPixels.toFloat() / width
                    width = metrics.widthPixels
                    height = (height * widthRatio).toInt()
                }

                // Конвертация размеров в dp
                if (needToDpConvert) {
                    // Multiplies the size by density: 100 at density 2.75 becomes 275.
                    width = width.times(density).roundToInt()
                    height = height.times(density).roundToInt()
                }

                val bounds = Rect(0, 0, width, height)
                imageWrapper.bounds = bounds
                imageWrapper.invalidateSelf()
                Log.wtf("HTML", "bounds after convert=${imageWrapper.bounds}")

                // Setting the same text again makes the TextView lay out its image spans again
                // with the new bounds; invalidate alone only redraws.
                textView.text = textView.text
                textView.invalidate()
            }
        }
    }
}
