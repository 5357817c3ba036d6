/*
 * Declares a colorize callback whose optional color list defaults to null.
 */
package com.teldelor.demo.launch

interface LaunchColorizeListener {
    fun colorize(colors: List<Int>? = null)
}
