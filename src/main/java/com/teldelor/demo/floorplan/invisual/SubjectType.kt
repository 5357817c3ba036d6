/*
 * Two subject kinds, each constant tagged with its own @ApiName string.
 */
package com.teldelor.demo.floorplan.invisual

import v5.ApiName

enum class SubjectType {
    @ApiName("exhibitor")
    Exhibitor,

    @ApiName("agendaEvent")
    AgendaEvent
}
