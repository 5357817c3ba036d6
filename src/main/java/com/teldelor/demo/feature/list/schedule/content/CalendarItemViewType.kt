package com.teldelor.demo.feature.list.schedule.content

/** The kinds of schedule rows and cells; the ordinal is the adapters' view type. */
enum class CalendarItemViewType {
    BlockedTime, Event, Meeting, Session, Header, RoundTable, SpeedNetworking, TimeRow, CurrentTime
}
