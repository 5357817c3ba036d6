/*
 * Eight scheduling-action states; their declaration order fixes each ordinal.
 */
package com.teldelor.demo.session.viewmodel

enum class ScheduleActionState {
    Hide,
    Schedule,
    Basket,
    Scheduled,
    Buy,
    InTheBasket,
    Bought,
    GoToMeeting
}
