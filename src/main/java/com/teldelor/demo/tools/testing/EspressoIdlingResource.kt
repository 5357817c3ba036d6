package com.teldelor.demo.tools.testing

import java.util.concurrent.atomic.AtomicInteger

/** Counts work in progress that UI tests must wait for; idle at zero. */
object EspressoIdlingResource {
    private val counter = AtomicInteger(0)

    val isIdleNow: Boolean
        get() = counter.get() == 0

    fun increment() {
        counter.incrementAndGet()
    }

    fun decrement() {
        counter.updateAndGet { if (it > 0) it - 1 else 0 }
    }
}
