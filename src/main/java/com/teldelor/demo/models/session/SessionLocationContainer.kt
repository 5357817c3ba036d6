package com.teldelor.demo.models.session

/**
 * Where an item takes place: its sector and hall titles, whether it is online or hybrid, and the
 * location texts of the item (a room, another location, a link).
 */
data class SessionLocationContainer(
    val sector: String? = null,
    val hall: String? = null,
    val isOnline: Boolean = false,
    val isHybrid: Boolean = false,
    val location: String? = null,
    val otherLocation: String? = null,
    val locationUrl: String? = null,
)
