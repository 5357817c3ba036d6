/*
 * A task whose run does nothing and returns at once.
 */
package com.teldelor.demo.synchronization

internal class NoOpTask {
    fun run() {}
}
