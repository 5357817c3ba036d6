package com.teldelor.demo.app

import androidkeystore.AndroidKeyStoreProvider

/** The app as the Robolectric host starts it: the device's keystore stand-in first. */
class TestEPApplication : EPApplication() {
    override fun onCreate() {
        AndroidKeyStoreProvider.install()
        super.onCreate()
    }
}
