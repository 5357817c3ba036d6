/*
 * Marker interface with no members, so implementing it adds no behavior by itself.
 */
package com.teldelor.demo.feature.list.persons.core

interface ScheduleHeaderHolder
