package com.teldelor.demo.filterable

/** An item of a filterable list. */
class FilterItemWrapper<T>(val item: T)
