package com.teldelor.demo.app

/** No-op callback passed on user log out. */
object UserLogOutAction : () -> Unit {
    override fun invoke() {
        onLogOut()
    }

    /**
     * Empty body, so invoking this object has no effect.
     */
    private fun onLogOut() {
    }
}
