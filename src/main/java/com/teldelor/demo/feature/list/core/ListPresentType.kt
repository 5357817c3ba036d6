package com.teldelor.demo.feature.list.core

/** How a list shows its rows. */
enum class ListPresentType { List }
