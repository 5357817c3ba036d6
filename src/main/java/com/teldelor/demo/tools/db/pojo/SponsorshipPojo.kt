package com.teldelor.demo.tools.db.pojo

/** The event's sponsorship banners; [ListType] names the list a banner is shown above. */
class SponsorshipPojo {
    enum class ListType { Visitors, Speakers, Exhibitors }
}
