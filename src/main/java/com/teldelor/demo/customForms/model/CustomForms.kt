package com.teldelor.demo.customForms.model

import androidx.annotation.StringRes

/** One answer of a form: the field's [name] and its [value]. */
data class CustomFormValue(val name: String, val value: Any?)

/** An option chosen in a multiselect field. */
data class SelectedOptions(val title: String)

/** A field of a form with the user's answer ([value]: text, or the chosen options) and its error state. */
interface CustomFormInterface {
    val name: String
    val title: String?
    val required: Boolean
    var value: Any?
    var hasError: Boolean

    fun returnData(): List<CustomFormValue> = listOf(CustomFormValue(name, value))
}

/** A field made from the front API's description. */
class CustomForm(val helper: CustomFormHelper) : CustomFormInterface {
    override val name get() = helper.name
    override val title get() = helper.title
    override val required get() = helper.required
    override var value: Any? = null
    override var hasError = false

    override fun returnData() = listOf(CustomFormValue(name, (value as? List<*>)?.joinToString { (it as SelectedOptions).title } ?: value))
}

/** A field as a row of a form's list. */
data class CustomFormItemContainer(val item: CustomFormInterface, val hasError: Boolean = item.hasError)

/** The text of a preview row: [text], or the string [stringRes]. */
data class Description(val text: CharSequence? = null, @StringRes val stringRes: Int? = null)

/** A row of a form's preview: the field's [name] and its answer as [description]. */
data class PreviewItemModel(val name: String?, val description: Description?, val colorLastTime: Long?)

/** The fields made from the front API's descriptions. */
fun customForms(data: List<CustomFormHelper>): List<CustomFormInterface> = data.map { CustomForm(it) }

/**
 * The rows of [forms]: with [validate], a required field without an answer gets an error;
 * [clearError]'s error is cleared. [onState] gets whether any field is in error and the first one's position (-1: none).
 */
fun customFormRows(
    forms: List<CustomFormInterface>, validate: Boolean, clearError: CustomFormInterface?, onState: (Boolean, Int) -> Unit
): List<CustomFormItemContainer> {
    forms.forEach {
        if (it === clearError) it.hasError = false
        else if (validate) it.hasError = it.required && (it.value?.let { v -> v.toString().isBlank() || v is List<*> && v.isEmpty() } ?: true)
    }
    val position = forms.indexOfFirst { it.hasError }
    onState(position != -1, position)
    return forms.map { CustomFormItemContainer(it) }
}
