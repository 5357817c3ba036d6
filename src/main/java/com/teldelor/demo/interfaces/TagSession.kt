package com.teldelor.demo.interfaces

/** A tag shown on a session or round table. */
interface TagSession {
    val id: Long
    val title: String?
}
