/*
 * Marker interface that adds nothing beyond EqualsInterface for calendar models.
 */
package com.teldelor.demo.feature.list.schedule.content.presentmodel

import com.teldelor.demo.feature.list.core.EqualsInterface

interface CalendarCommonModel: EqualsInterface {
}
