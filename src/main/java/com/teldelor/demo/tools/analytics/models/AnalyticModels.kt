package com.teldelor.demo.tools.analytics.models

/** What a user did with a sponsor's placement. */
enum class AnalyticAction { View, Click }

/** Where a sponsor's placement is shown. */
enum class AnalyticSponsorPlace { Banner, List, Profile, Session }

/** Screens reported by the timing analytics, with the name sent for each. */
sealed class TimingAnalyticDestination(val description: String) {
    object BlockTime : TimingAnalyticDestination("/blocked-time")
    object DelegateList : TimingAnalyticDestination("/delegates")
    object DelegateProfile : TimingAnalyticDestination("/delegate")
    object ExhibitorProfile : TimingAnalyticDestination("/exhibitor")
    object ProductProfile : TimingAnalyticDestination("/product")
    object ProfileEdit : TimingAnalyticDestination("/profile/edit")
    object SNSProfile : TimingAnalyticDestination("/speed-networking")
    object ScannedEdit : TimingAnalyticDestination("/scanned/edit")
    object ScannedPreview : TimingAnalyticDestination("/scanned/preview")
    object Schedule : TimingAnalyticDestination("/schedule")
    object SpeakerList : TimingAnalyticDestination("/speakers")
    object UserProfile : TimingAnalyticDestination("/profile")
}

/** Pages of the tabbed lists, reported by the timing analytics. */
enum class AnalyticPage(val timingAnalyticName: String) {
    Schedule("/schedule"),
    EventsList("/sessions"),
    OnDemandSessionsList("/sessions/on-demand"),
}
