package com.teldelor.demo.models.livedata

/**
 * A value handed on once: the first read of [infoOrNull] gives it, later reads give null.
 */
class SingleEventInfo<T>(private val info: T) {
    private var handled = false

    val infoOrNull: T?
        get() = if (handled) null else info.also { handled = true }
}
