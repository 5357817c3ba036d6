package com.teldelor.demo.feature.list.sessions

/**
 * Which sessions a session list shows: those held at a time, the on-demand ones, or both.
 */
enum class SessionListPresentType { SessionOnly, OnDemandOnly, Both }
