/*
 * Maps analytics object names to numeric ids; Session and ExEvent both carry 14, so a valueId does
 * not identify a single constant.
 */
package com.teldelor.demo.tools.analytics.socket.types

enum class ObjectType(val valueId: Int) {
    Default(0),
    Person(1),
    Brand(2),
    Exhibitor(4),
    Meeting(8),
    Notification(12),
    Product(13),
    Session(14),
    Speaker(15),
    ExEvent(14),
    Content(22),
    Badge(21),
    Visitor(17),
    Buyer(3);

    companion object {
        /**
         * Uses an exact, case-sensitive name match, and any unmatched title falls back to Person,
         * not Default.
         */
        fun from(title: String): ObjectType { return entries.firstOrNull{it.name == title} ?: Person }
    }
}
