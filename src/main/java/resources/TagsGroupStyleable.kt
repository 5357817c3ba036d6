package resources

import com.teldelor.demo.R

/**
 * The styleable of TagsGroupLayout (attrs.xml, declare-styleable TagsGroupLayout): the attribute
 * array and the index of each attribute in it.
 */
object TagsGroupStyleable {
    val attributes: IntArray get() = R.styleable.TagsGroupLayout
    val spacing: Int get() = R.styleable.TagsGroupLayout_tagsSpacing
    val maxRows: Int get() = R.styleable.TagsGroupLayout_tagsMaxRows
    val counterLayout: Int get() = R.styleable.TagsGroupLayout_tagsCounterLayout
    val counterTextViewId: Int get() = R.styleable.TagsGroupLayout_tagsCounterTextViewId
}
