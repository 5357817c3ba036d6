package com.teldelor.demo.tools.analytics.models


/** What a user did with a sponsor's placement. */
enum class AnalyticAction { View, Click }

/** Where a sponsor's placement is shown. */
enum class AnalyticSponsorPlace { Banner, List, Profile, Session }

/** Screens reported by the timing analytics, with the name sent for each. */
enum class TimingAnalyticDestination(val description: String) {
    BlockTime("/blocked-time"),
    DelegateList("/delegates"),
    DelegateProfile("/delegate"),
    ExhibitorProfile("/exhibitor"),
    ProductProfile("/product"),
    ProfileEdit("/profile/edit"),
    SNSProfile("/speed-networking"),
    ScannedEdit("/scanned/edit"),
    ScannedPreview("/scanned/preview"),
    Schedule("/schedule"),
    SpeakerList("/speakers"),
    UserProfile("/profile"),
}

/** Pages of the tabbed lists, reported by the timing analytics. */
enum class AnalyticPage(val timingAnalyticName: String) {
    Schedule("/schedule"),
    EventsList("/sessions"),
    OnDemandSessionsList("/sessions/on-demand"),
}
