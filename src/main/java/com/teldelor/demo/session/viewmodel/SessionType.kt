/*
 * Four session kinds, with Undefined declared first so its ordinal is 0.
 */
package com.teldelor.demo.session.viewmodel

enum class SessionType {
    Undefined, Offline, Online, Hybrid
}
