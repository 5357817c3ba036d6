package com.teldelor.demo.feature.list.sessions.adapter

import com.teldelor.demo.feature.list.sessions.model.SponsorLiteDbModel

/** The actions of a session row besides its tap and schedule button, by the row's position. */
interface SessionMemberWithActionOnClickListener {
    fun onAddToBasket(position: Int)
    fun onGoToMeeting(position: Int)
    fun onSponsorSelect(sponsor: SponsorLiteDbModel)
}
