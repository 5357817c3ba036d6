package com.teldelor.demo.profile

/**
 * The expand state of a block of a profile: nothing to expand, shown shortened, or shown whole.
 */
enum class TagsExpandState {
    None,
    Collapsed,
    Expanded,
}
