/*
 * Loads an item's photo into this image view with Glide, or shows a fallback drawable, often a
 * coloured square with the item's initials. Each setImageSource overload works out the photo
 * address and the fallback and passes both to load. load clears the previous request, sets the
 * image and reports the shown drawable to the callback. placeholderColor is state the methods
 * share: it colours every initials drawable made after it is set.
 */
package com.teldelor.libraries.utils.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.teldelor.libraries.utils.interfaces.Imaginable

/**
 * An image view that loads an [Imaginable]'s photo from its image bucket, or shows a placeholder
 * with the item's initials. Each load reports the drawable it set (null when none) to its callback.
 */
class UniversalExternalImage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private var placeholderColor = Color.GRAY

    /**
     * The bucket comes from the caller, not the model; a placeholderTextSize of 0 sizes the
     * initials to the view.
     */
    fun setImageSource(
        imageBucket: String?,
        imageModel: Imaginable,
        withDefaultPlaceholders: Boolean,
        placeholderTextSize: Int = 0,
        callback: (Drawable?) -> Unit = {}
    ) {
        val fallback = if (withDefaultPlaceholders) initialsDrawable(imageModel.initials.orEmpty(), placeholderTextSize) else null
        load(getImageStringUrl(imageBucket, imageModel.photoSuffix, 0, 0), 0, 0, fallback, callback)
    }

    /**
     * The photo of a person of the app (an Account, its account row or the user's account), else
     * its initials when [withDefaultPlaceholders].
     */
    fun setImageSource(
        imageBucket: String?,
        imageModel: Any,
        withDefaultPlaceholders: Boolean,
        callback: (Drawable?) -> Unit = {}
    ) {
        // A type other than these gives a null entity, so there is no photo address and the
        // initials are empty.
        val entity = when (imageModel) {
            is com.teldelor.demo.tools.db.entity.helpers.Account -> imageModel.account
            is com.teldelor.demo.tools.db.entity.helpers.UserAccount -> imageModel.account
            else -> imageModel as? com.teldelor.demo.tools.db.entity.common.AccountEntitySealed
        }
        // First letters of the first and last name, with missing ones dropped: names starting with
        // K and L give "KL", and a lone first name starting with K gives "K".
        val initials = listOfNotNull(entity?.firstName?.firstOrNull(), entity?.lastName?.firstOrNull()).joinToString("")
        val fallback = if (withDefaultPlaceholders) initialsDrawable(initials, 0) else null
        load(getImageStringUrl(imageBucket, entity?.photo, 0, 0), 0, 0, fallback, callback)
    }

    fun setImageSource(
        conf: String?,
        model: Imaginable,
        carryCrop: Boolean,
        width: Int,
        height: Int,
        callback: (Drawable?) -> Unit = {}
    ) {
        // CENTER_CROP fills the view and cuts off the overflow; FIT_CENTER shows the whole image
        // inside the view.
        scaleType = if (carryCrop) ScaleType.CENTER_CROP else ScaleType.FIT_CENTER
        val fallback = if (model.showPlaceholder) initialsDrawable(model.initials.orEmpty(), 0) else null
        load(getImageStringUrl(conf, model.photoSuffix, width, height), width, height, fallback, callback)
    }

    fun setImageSource(
        source: Imaginable,
        width: Int = 0,
        height: Int = 0,
        resId: Int = 0,
        errorResId: Int = 0,
        placeholder: Drawable? = null,
        placeholderRes: Int = 0,
        loadListener: (Drawable?) -> Unit = {}
    ) {
        // The first fallback given wins: placeholder, then placeholderRes, errorResId, resId, and
        // only then initials, when the source asks for a placeholder.
        val fallback = placeholder
            ?: placeholderRes.takeIf { it != 0 }?.let { context.getDrawable(it) }
            ?: errorResId.takeIf { it != 0 }?.let { context.getDrawable(it) }
            ?: resId.takeIf { it != 0 }?.let { context.getDrawable(it) }
            ?: if (source.showPlaceholder) initialsDrawable(source.initials.orEmpty(), 0) else null
        load(getImageStringUrl(source.imageBucket, source.photoSuffix, width, height), width, height, fallback, loadListener)
    }

    fun setImageUrl(url: String?, placeholderResId: Int) {
        load(url, 0, 0, placeholderResId.takeIf { it != 0 }?.let { context.getDrawable(it) }) {}
    }

    /** Shows only a placeholder with [text] in [color], the text [size] pixels high. */
    fun setOnlyPlaceholder(text: String, color: Int, size: Int) {
        // Clearing first keeps a pending load from replacing the placeholder when it finishes.
        Glide.with(this).clear(this)
        setImageDrawable(TextDrawable(text, placeholderColor, color, size))
    }

    fun updatePlaceholderTintColor(color: Int) {
        // Kept for later placeholders; the placeholder already shown is recoloured and redrawn in
        // place.
        placeholderColor = color
        (drawable as? TextDrawable)?.let { it.background = color; invalidate() }
    }

    private fun initialsDrawable(initials: String, textSize: Int): Drawable =
        TextDrawable(initials, placeholderColor, Color.WHITE, textSize)

    private fun load(url: String?, width: Int, height: Int, fallback: Drawable?, callback: (Drawable?) -> Unit) {
        // Cancels the view's earlier request, so a slower previous load can't land over this one.
        Glide.with(this).clear(this)
        // With no address, the fallback is set and reported right away with no request; a null
        // fallback empties the view.
        if (url == null) {
            setImageDrawable(fallback)
            callback(fallback)
            return
        }
        var request = Glide.with(this).load(url).placeholder(fallback).error(fallback)
        // A size is forced only when both sides are positive; otherwise Glide sizes the image to
        // the view.
        if (width > 0 && height > 0) request = request.override(width, height)
        request.listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                callback(fallback)
                // Returning false lets Glide still put the error drawable or the loaded drawable
                // into the view; the listener only reports it.
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                callback(resource)
                return false
            }
        }).into(this)
    }

    /** A filled background with centred text: the placeholder of an item without a photo. */
    private class TextDrawable(val text: String, var background: Int, textColor: Int, private val textSize: Int) : Drawable() {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = textColor
            textAlign = Paint.Align.CENTER
        }

        override fun draw(canvas: Canvas) {
            canvas.drawColor(background)
            // With no fixed size, the text is a third of the height: 96 px bounds give 32 px text.
            paint.textSize = if (textSize > 0) textSize.toFloat() else bounds.height() / 3f
            // Ascent is negative, so subtracting half of ascent plus descent moves the baseline
            // down until the glyphs sit centred on the vertical middle.
            canvas.drawText(text, bounds.exactCenterX(), bounds.exactCenterY() - (paint.ascent() + paint.descent()) / 2, paint)
        }

        override fun setAlpha(alpha: Int) { paint.alpha = alpha }
        override fun setColorFilter(colorFilter: ColorFilter?) { paint.colorFilter = colorFilter }
        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.OPAQUE
    }

    companion object {
        /** The address of the photo [suffix] in the storage [bucket]; null when either is missing. */
        @JvmStatic
        fun getImageStringUrl(bucket: String?, suffix: String?, width: Int, height: Int): String? {
            // An empty suffix means no photo; an http(s) suffix is already a full address and is
            // returned even without a bucket.
            if (suffix.isNullOrEmpty()) return null
            if (suffix.startsWith("http://") || suffix.startsWith("https://")) return suffix
            if (bucket.isNullOrEmpty()) return null
            // Exactly one slash joins the parts: bucket "b/" and suffix "/p.jpg" give "b/p.jpg".
            return bucket.trimEnd('/') + "/" + suffix.trimStart('/')
        }
    }
}
