package com.teldelor.demo.models.config.schedule

/**
 * The kinds of schedule items, one per source of the schedule, with the title and colour they get
 * when the event's configuration names none; [isRequired] kinds belong to the diary, the others
 * are optional.
 */
enum class ScheduleActivityType(val text: String, val color: Int, val isRequired: Boolean) {
    ConfirmedMeetings("Confirmed meetings", 0xFF2E7D32.toInt(), true),
    SpeakerModeratorSessions("My sessions", 0xFF1E5AA8.toInt(), true),
    SpeakerModeratorEvents("My exhibitor events", 0xFF3949AB.toInt(), true),
    AttendEvents("Attended events", 0xFF00838F.toInt(), true),
    BlockedTime("Blocked time", 0xFF616161.toInt(), true),
    RoundTables("Round tables", 0xFF6A1B9A.toInt(), true),
    RoundTablesModerate("Moderated round tables", 0xFF8E24AA.toInt(), true),
    SpeedNetworking("Speed networking", 0xFFAD1457.toInt(), true),
    IncomingMeetings("Incoming meetings", 0xFF1565C0.toInt(), false),
    PendingMeetings("Pending meetings", 0xFFEF6C00.toInt(), false),
    OptionalSessions("Sessions", 0xFF00A0B0.toInt(), false),
    OptionalEvents("Exhibitor events", 0xFF5D4037.toInt(), false),
}
