package com.teldelor.demo.interfaces

/** A screen that may hide the options menu of its host's drawer. */
interface DrawerControllerEnableMenuInterface {
    fun hideOptionsMenu(): Boolean
}
