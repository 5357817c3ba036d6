package com.teldelor.demo.customForms.model

/**
 * One field of a form as the front API describes it: its [name] (the key of the answer), [title],
 * [type] (`text`, `select` or `multiselect`), whether it is [required], and the [options] to choose from.
 */
data class CustomFormHelper(
    val name: String,
    val title: String?,
    val type: String?,
    val required: Boolean = false,
    val options: List<String>? = null,
)
