package com.teldelor.demo.profile.customblock

import com.teldelor.demo.models.config.ProfileField
import com.teldelor.demo.profile.TagsExpandState
import com.teldelor.demo.tools.db.entity.helpers.Account
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The matchmaking block of a profile: the custom fields of the configuration that the profile
 * has a value for (system fields left out when [hideSystemFileds]), and the block's expand state.
 */
class CustomBlockManager(
    scope: CoroutineScope,
    private val profileFlow: StateFlow<Account?>,
    private val hideSystemFileds: Boolean,
) {
    private val fields = MutableStateFlow<List<ProfileField>>(emptyList())

    private val _customFields = MutableStateFlow<List<CustomFieldContainer>?>(null)
    val customFields: StateFlow<List<CustomFieldContainer>?> = _customFields.asStateFlow()

    private val _isMatchmakingExpanded = MutableStateFlow(TagsExpandState.None)
    val isMatchmakingExpanded: StateFlow<TagsExpandState> = _isMatchmakingExpanded.asStateFlow()

    init {
        combine(profileFlow, fields) { _, _ -> updateCustomFields() }.launchIn(scope)
    }

    fun updateCustomFields(fields: List<ProfileField>) {
        this.fields.value = fields
    }

    /** Builds the rows again from the present profile and fields. */
    fun updateCustomFields() {
        val values = profileFlow.value?.customFields.orEmpty()
        val rows = fields.value
            .filterNot { hideSystemFileds && it.isSystem }
            .mapNotNull { field -> values[field.name]?.takeIf { it.isNotBlank() }?.let { CustomFieldContainer(field.title, it) } }
        _customFields.value = rows
        // A block that appears starts collapsed; an empty one has nothing to expand.
        _isMatchmakingExpanded.value = when {
            rows.isEmpty() -> TagsExpandState.None
            _isMatchmakingExpanded.value == TagsExpandState.None -> TagsExpandState.Collapsed
            else -> _isMatchmakingExpanded.value
        }
    }

    /** Switches between collapsed and expanded; nothing happens without rows. */
    fun updateInfoExpand() {
        _isMatchmakingExpanded.value = when (_isMatchmakingExpanded.value) {
            TagsExpandState.Collapsed -> TagsExpandState.Expanded
            TagsExpandState.Expanded -> TagsExpandState.Collapsed
            TagsExpandState.None -> TagsExpandState.None
        }
    }
}
