/*
 * Holds the two display states of a bottom sheet: collapsed or expanded.
 */
package com.teldelor.demo.floorplan.mapsindoor

enum class BottomSheetState {
    Collapsed,
    Expanded
}
