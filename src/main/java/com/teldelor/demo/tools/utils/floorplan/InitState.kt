/*
 * Tracks setup progress; None and Fail both count as not started.
 */
package com.teldelor.demo.tools.utils.floorplan

enum class InitState {
    None,
    InProgress,
    Success,
    Fail;

    companion object {
        val noneStates = sequenceOf(None, Fail)
    }
}
