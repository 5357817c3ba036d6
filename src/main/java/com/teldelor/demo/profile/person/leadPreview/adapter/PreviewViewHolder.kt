/*
 * Holds one preview row's views and writes into them only the fields a payload carries, leaving
 * null fields as they are.
 */
package com.teldelor.demo.profile.person.leadPreview.adapter

import androidx.recyclerview.widget.RecyclerView

import com.teldelor.demo.databinding.LeadQuestionPreviewItemBinding
import com.teldelor.demo.tools.ColorManager

class PreviewViewHolder(private val binding: LeadQuestionPreviewItemBinding) : RecyclerView.ViewHolder(binding.root) {
    init {
        itemView.setBackgroundResource(android.R.color.transparent)
    }

    private fun updateColors() = with (binding) {
        name.setTextColor(ColorManager.textSecondary)
        description.setTextColor(ColorManager.textPrimary)
    }

    fun handlePayload(payload: LeadQuestionsPreviewAdapter.Payload) {
        payload.title?.let {
            binding.name.text = it
        }
        // Text is set before the string resource, so when both are present the resource wins.
        payload.description?.let { description ->
            description.text?.let {
                binding.description.text = it
            }
            description.stringRes?.let {
                binding.description.setText(it)
            }
        }
        // Only the presence of a value matters; the colours are read fresh from ColorManager.
        payload.updateColor?.let {
            updateColors()
        }
    }
}
