package com.teldelor.demo.feature.list.core

/** How a paged list shows its rows: the full list, or the top list of recommendations above it. */
enum class ListPresentType { List, TopList }
