/*
 * Wraps a Kotlin function as a LiveData Observer that passes each changed value straight to it.
 */
package com.teldelor.demo.profile.exhibitor

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ExhibitorProfileObserver(private val function: (Any?) -> Unit): Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Equal to any observer adapter wrapping the same function, whatever its class, and
        // hashCode matches.
        return other is Observer<*>
                && other is FunctionAdapter
                && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> = function
}
