/*
 * Maps analytics action names to the numeric ids sent with socket events.
 */
package com.teldelor.demo.tools.analytics.socket.types

enum class ActionType(val valueId: Int) {
    Favourite(8),
    UnFavourite(19),
    Login(10),
    Logout(11),
    SessionAddToBasket(41),
    SessionAddToCalendar(2),
    SessionRemoveFromCalendar(14),
    ContentDownload(36),
    MeetingCreate(6),
    MeetingConfirm(5),
    MeetingCancel(4),
    MeetingDelete(7),
    MeetingReschedule(15),
    NotificationRead(12),
    QRScan(39),
    QRDownload(40),
    ScanBadge(37),
    Search(16),
    View(21);

    companion object {
        /**
         * The title must match a constant name exactly, including case, so an unknown or
         * differently cased title such as "login" yields View instead of failing.
         */
        fun from(title: String): ActionType { return entries.firstOrNull{it.name == title} ?: View }
    }
}
