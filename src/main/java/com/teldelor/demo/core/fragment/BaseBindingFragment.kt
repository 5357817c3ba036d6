/*
 * Inflates the layout given by layoutId through data binding tied to the view's lifecycle, then
 * calls the updateColors hook once the view exists. The binding is held only from onCreateView
 * until onDestroyView.
 */
package com.teldelor.demo.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** A fragment that inflates [layoutId] through data binding and colours it once its view is made. */
abstract class BaseBindingFragment<B : ViewDataBinding> : Fragment() {
    abstract val layoutId: Int

    private var _binding: B? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    val binding: B
        get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateColors()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be freed while the fragment stays
        // alive.
        _binding = null
    }

    open fun updateColors() {}
}
