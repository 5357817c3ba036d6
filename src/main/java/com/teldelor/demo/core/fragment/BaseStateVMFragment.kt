package com.teldelor.demo.core.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/** A view model whose screens follow its states; each state reaches one screen once. */
abstract class BaseStateViewModel<S> : ViewModel() {
    private val states = Channel<S>(Channel.BUFFERED)
    val state: Flow<S> = states.receiveAsFlow()

    protected fun setState(state: S) {
        states.trySend(state)
    }
}

/** A binding fragment that hands the states of its view model to [onStateChanged] while it is started. */
abstract class BaseStateVMFragment<VM : BaseStateViewModel<S>, B : ViewDataBinding, S> : BaseBindingFragment<B>() {
    abstract val viewModel: VM

    abstract fun onStateChanged(state: S)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { onStateChanged(it) }
            }
        }
    }

    protected fun <T> LiveData<T>.observeNotNull(block: (T) -> Unit) {
        observe(viewLifecycleOwner) { it?.let(block) }
    }
}
