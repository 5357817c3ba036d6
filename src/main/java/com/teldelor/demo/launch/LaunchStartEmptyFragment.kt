/*
 * Shows the empty launch start layout, inflated from the constructor's layout id, and binds it
 * once the view exists.
 */
package com.teldelor.demo.launch

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.teldelor.demo.R
import com.teldelor.demo.databinding.FragmentLaunchStartEmptyBinding

class LaunchStartEmptyFragment : Fragment(R.layout.fragment_launch_start_empty) {
    private lateinit var binding: FragmentLaunchStartEmptyBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentLaunchStartEmptyBinding.bind(view)
        // Uses the view's lifecycle so that binding updates stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
    }
}
