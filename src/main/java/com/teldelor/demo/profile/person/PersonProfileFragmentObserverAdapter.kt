/*
 * Adapts a plain (Any?) -> Unit function to a LiveData Observer and forwards each onChanged value
 * to that function.
 */
package com.teldelor.demo.profile.person

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class PersonProfileFragmentObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    // Two adapters are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Hashes the wrapped function, so adapters that are equal also share a hash code.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
