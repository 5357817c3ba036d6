package com.teldelor.demo.feature.list.sessions

/**
 * Which table a session list shows: the event's sessions or the exhibitors' events.
 */
enum class SessionPresentType { Session, ExhibitorEvent }
