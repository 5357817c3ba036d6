package com.teldelor.libraries.utils.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import android.content.Intent
import android.content.res.Resources
import android.database.Cursor
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.util.Patterns
import android.view.View
import T1.a_2
import com.google.gson.JsonParser
import java.lang.ref.WeakReference
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Stores [value] under [key]; null removes the key. */
operator fun a_2.set(key: String, value: Any?) {
    val editor = preferences.edit()
    when (value) {
        null -> editor.remove(key)
        is String -> editor.putString(key, value)
        is Long -> editor.putLong(key, value)
        is Int -> editor.putInt(key, value)
        is Boolean -> editor.putBoolean(key, value)
        is Float -> editor.putFloat(key, value)
        else -> editor.putString(key, value.toString())
    }
    editor.apply()
}

/** The long stored under [key], or null when there is none. */
fun a_2.getLongOptional(key: String): Long? =
    if (preferences.contains(key)) preferences.getLong(key, 0L) else null

@Suppress("DEPRECATION")
fun Bundle.getLongOptional(key: String): Long? = if (containsKey(key) && get(key) != null) getLong(key) else null

fun Bundle.getIntOptional(key: String): Int? = if (containsKey(key)) getInt(key) else null

fun Intent.getIntOptional(key: String): Int? = if (hasExtra(key)) getIntExtra(key, 0) else null

fun Intent.getStringOptional(key: String): String? = if (hasExtra(key)) getStringExtra(key) else null

/** Seconds since the epoch as a date-time in [zone]. */
fun Long.secondsFromOffset(zone: ZoneId): ZonedDateTime = Instant.ofEpochSecond(this).atZone(zone)

/** Bundles are equal when they hold the same keys with equal values (nested bundles compared alike). */
fun Bundle.equalBundle(other: Bundle?): Boolean {
    if (other == null || size() != other.size() || !other.keySet().containsAll(keySet())) return false
    return keySet().all { key ->
        @Suppress("DEPRECATION")
        val a = get(key)
        @Suppress("DEPRECATION")
        val b = other.get(key)
        if (a is Bundle) a.equalBundle(b as? Bundle) else a == b
    }
}

fun String.fromHtml(): Spanned = Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)

fun String.isValidUrl(): Boolean = Patterns.WEB_URL.matcher(this).matches()

/**
 * A localized text sent as a JSON object keyed by language (`{"en": "...", "de": "..."}`): the
 * entry for [language], else English, else the first one. Text that is not such an object is
 * returned as it is.
 */
fun String.fromJson(language: String): String {
    val obj = try {
        JsonParser.parseString(this).takeIf { it.isJsonObject }?.asJsonObject
    } catch (e: Exception) {
        null
    } ?: return this
    val entry = obj.get(language) ?: obj.get("en") ?: obj.entrySet().firstOrNull()?.value
    return entry?.takeIf { it.isJsonPrimitive }?.asString ?: this
}

val Int.dpToPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/** GONE when [hidden], else VISIBLE. */
fun View.setHidden(hidden: Boolean) {
    visibility = if (hidden) View.GONE else View.VISIBLE
}

/** A click listener that ignores clicks coming less than [interval] ms after the last one. */
class OnSingleClickListener(
    private val listener: View.OnClickListener,
    private val interval: Long = 600L,
) : View.OnClickListener {
    private var lastClick = 0L

    override fun onClick(v: View) {
        val now = android.os.SystemClock.elapsedRealtime()
        if (now - lastClick < interval) return
        lastClick = now
        listener.onClick(v)
    }
}

/** A property that holds its value through a weak reference. */
fun <T> weak(value: T? = null): ReadWriteProperty<Any?, T?> = object : ReadWriteProperty<Any?, T?> {
    private var ref = WeakReference(value)
    override fun getValue(thisRef: Any?, property: KProperty<*>): T? = ref.get()
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        ref = WeakReference(value)
    }
}

/** A weak reference to [ref], also usable as a property delegate. */
class WeakRef<T>(value: T?) : ReadWriteProperty<Any?, T?> {
    private var reference = WeakReference(value)
    val ref: T? get() = reference.get()
    override fun getValue(thisRef: Any?, property: KProperty<*>): T? = ref
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        reference = WeakReference(value)
    }
}

fun <T> T.weak(): WeakRef<T> = WeakRef(this)

/** The read-only view of this live data. */
fun <T> MutableLiveData<T>.asLiveData(): LiveData<T> = this

/** The local date of these epoch seconds in [zone]. */
fun Long.secondsToLocalDate(zone: ZoneId): LocalDate = Instant.ofEpochSecond(this).atZone(zone).toLocalDate()

/** This colour text (#RRGGBB or #AARRGGBB) as a colour, or [default] when it is missing or not a colour. */
fun String?.parseColor(default: Int): Int = this?.let { runCatching { android.graphics.Color.parseColor(it) }.getOrNull() } ?: default

/** A key and its value for [bundleOf]. */
infix fun String.bundleTo(value: Any?): Pair<String, Any?> = this to value

/** A bundle of the given keys and values. */
fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)

/** Puts [value] under [key], by its type (null stores null). */
operator fun Bundle.set(key: String, value: Any?) = putAll(androidx.core.os.bundleOf(key to value))

/** The number with [digits] decimals. */
fun Double.format(digits: Int): String = String.format(java.util.Locale.getDefault(), "%.${digits}f", this)

/** Puts the vector drawable [resId], tinted [color], behind the text. */
fun android.widget.TextView.setVectorDrawableWithColorSaturation(context: android.content.Context, @androidx.annotation.DrawableRes resId: Int, color: Int) {
    background = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId)?.mutate()?.apply {
        androidx.core.graphics.drawable.DrawableCompat.setTint(this, color)
    }
}

/** The long extra under [key], or null when the intent has none. */
fun Intent.getLongOptional(key: String): Long? = if (hasExtra(key)) getLongExtra(key, 0L) else null

/** Sets the text of [resId]; an unknown id leaves the text empty. */
fun android.widget.TextView.setTextSafe(@androidx.annotation.StringRes resId: Int) {
    text = context.getStringSafe(resId).orEmpty()
}

/** Tints the compound drawables of the text with [color]. */
fun android.widget.TextView.setDrawableTint(color: Int) {
    compoundDrawablesRelative.filterNotNull().forEach { it.mutate().setTint(color) }
}

/**
 * Opens this link in the browser ([newTask]: in a task of its own). False when no app takes it.
 */
fun android.net.Uri.openInBrowser(context: android.content.Context, newTask: Boolean = false): Boolean = try {
    context.startActivity(Intent(Intent.ACTION_VIEW, this).apply { if (newTask) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
    true
} catch (e: android.content.ActivityNotFoundException) {
    false
}

/** The top of this view in the coordinates of [ancestor], one of its parents. */
fun View.getTopIn(ancestor: View): Int {
    var top = 0
    var view: View? = this
    while (view != null && view !== ancestor) {
        top += view.top
        view = view.parent as? View
    }
    return top
}

/** Adds an options menu to the fragment's activity, for the time the fragment's view lives. */
fun androidx.fragment.app.Fragment.setupMenu(
    onCreate: (android.view.Menu) -> Unit,
    onPrepare: (android.view.Menu) -> Unit,
    onSelect: (android.view.MenuItem) -> Boolean
) {
    requireActivity().addMenuProvider(object : androidx.core.view.MenuProvider {
        override fun onCreateMenu(menu: android.view.Menu, menuInflater: android.view.MenuInflater) = onCreate(menu)
        override fun onPrepareMenu(menu: android.view.Menu) = onPrepare(menu)
        override fun onMenuItemSelected(menuItem: android.view.MenuItem): Boolean = onSelect(menuItem)
    }, viewLifecycleOwner)
}

/** [block] for each row of the cursor, which is closed afterwards. */
fun <R> Cursor.map(block: (Cursor) -> R): List<R> = use { generateSequence { if (moveToNext()) block(this) else null }.toList() }
