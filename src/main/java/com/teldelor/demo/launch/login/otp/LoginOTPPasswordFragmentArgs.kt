/*
 * Carries the six arguments of the OTP password login screen and converts them to and from a
 * Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write each property under a key
 * equal to its name, and fromBundle and fromSavedStateHandle read those same keys back, so the key
 * strings must match across all four methods. Every key is required on read, including message,
 * which is the only nullable property. A missing key, or a null where a non-null value is needed,
 * ends in IllegalArgumentException.
 */
package com.teldelor.demo.launch.login.otp

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Equality and copy cover all six values; message is nullable, but the readers still insist that
 * its key exists.
 */
data class LoginOTPPasswordFragmentArgs(
    val login: String,
    val expires: Long,
    val message: String?,
    val eventId: Long,
    val colorText: Int,
    val colorBackground: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("login", this.login)
        result.putLong("expires", this.expires)
        // putString stores a null value too, so the "message" key is still present and
        // fromBundle's containsKey check for it passes.
        result.putString("message", this.message)
        result.putLong("eventId", this.eventId)
        result.putInt("colorText", this.colorText)
        result.putInt("colorBackground", this.colorBackground)
        return result
    }

    /**
     * Counterpart of toBundle for SavedStateHandle. The same six keys are written so that fromSavedStateHandle
     * can read them back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        // A new, standalone handle is built on each call, so changes to it never reach the
        // caller's arguments.
        val result = SavedStateHandle()
        result.set("login", this.login)
        result.set("expires", this.expires)
        // Setting null still records the key, so contains("message") is true when
        // fromSavedStateHandle reads it.
        result.set("message", this.message)
        result.set("eventId", this.eventId)
        result.set("colorText", this.colorText)
        result.set("colorBackground", this.colorBackground)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginOTPPasswordFragmentArgs {
            val login: String?
            bundle.setClassLoader(LoginOTPPasswordFragmentArgs::class.java.classLoader)
            // The key checks nest in declaration order, so the first missing key sets the error: a
            // bundle lacking both "expires" and "eventId" reports "expires".
            if (bundle.containsKey("login")) {
                login = bundle.getString("login")
                if (login == null) {
                    throw IllegalArgumentException("Argument \"login\" is marked as non-null but was passed a null value.")
                }
                if (bundle.containsKey("expires")) {
                    // Only the key's presence is checked here; if the key holds a value of another
                    // type, getLong returns its default of 0 instead of failing.
                    val long: Long = bundle.getLong("expires")
                    if (bundle.containsKey("message")) {
                        // A null message is accepted; only login gets an explicit null check.
                        val string: String? = bundle.getString("message")
                        if (bundle.containsKey("eventId")) {
                            val long2: Long = bundle.getLong("eventId")
                            if (bundle.containsKey("colorText")) {
                                val int: Int = bundle.getInt("colorText")
                                if (bundle.containsKey("colorBackground")) {
                                    return LoginOTPPasswordFragmentArgs(
                                        login,
                                        long,
                                        string,
                                        long2,
                                        int,
                                        bundle.getInt("colorBackground")
                                    )
                                }
                                throw IllegalArgumentException("Required argument \"colorBackground\" is missing and does not have an android:defaultValue")
                            }
                            throw IllegalArgumentException("Required argument \"colorText\" is missing and does not have an android:defaultValue")
                        }
                        throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
                    }
                    throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
                }
                throw IllegalArgumentException("Required argument \"expires\" is missing and does not have an android:defaultValue")
            }
            // Reached only when the "login" key is absent; a present but null login fails earlier
            // with a different message.
            throw IllegalArgumentException("Required argument \"login\" is missing and does not have an android:defaultValue")
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoginOTPPasswordFragmentArgs {
            val login: String?
            if (savedStateHandle.contains("login")) {
                // The cast checks the stored type, so a non-String value under "login" throws
                // ClassCastException instead of IllegalArgumentException.
                login = savedStateHandle.get<Any?>("login") as String?
                if (login == null) {
                    throw IllegalArgumentException("Argument \"login\" is marked as non-null but was passed a null value")
                }
                if (savedStateHandle.contains("expires")) {
                    // Values come back boxed here, unlike the Bundle path, so each primitive needs
                    // its own null check: "expires" stored as null reaches the "does not support
                    // null values" error.
                    val long: Long? = savedStateHandle.get<Any?>("expires") as Long?
                    if (long != null) {
                        if (savedStateHandle.contains("message")) {
                            val string: String? = savedStateHandle.get<Any?>("message") as String?
                            if (savedStateHandle.contains("eventId")) {
                                val long2: Long? = savedStateHandle.get<Any?>("eventId") as Long?
                                if (long2 != null) {
                                    if (savedStateHandle.contains("colorText")) {
                                        // A color stored as a Long instead of an Int fails this
                                        // cast with ClassCastException.
                                        val int: Int? = savedStateHandle.get<Any?>("colorText") as Int?
                                        if (int != null) {
                                            if (savedStateHandle.contains("colorBackground")) {
                                                val int2: Int? = savedStateHandle.get<Any?>("colorBackground") as Int?
                                                if (int2 != null) {
                                                    return LoginOTPPasswordFragmentArgs(
                                                        login,
                                                        long,
                                                        string,
                                                        long2,
                                                        int,
                                                        int2
                                                    )
                                                }
                                                throw IllegalArgumentException("Argument \"colorBackground\" of type integer does not support null values")
                                            }
                                            throw IllegalArgumentException("Required argument \"colorBackground\" is missing and does not have an android:defaultValue")
                                        }
                                        throw IllegalArgumentException("Argument \"colorText\" of type integer does not support null values")
                                    }
                                    throw IllegalArgumentException("Required argument \"colorText\" is missing and does not have an android:defaultValue")
                                }
                                throw IllegalArgumentException("Argument \"eventId\" of type long does not support null values")
                            }
                            throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
                        }
                        throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
                    }
                    // Reached when the "expires" key exists but holds null.
                    throw IllegalArgumentException("Argument \"expires\" of type long does not support null values")
                }
                throw IllegalArgumentException("Required argument \"expires\" is missing and does not have an android:defaultValue")
            }
            throw IllegalArgumentException("Required argument \"login\" is missing and does not have an android:defaultValue")
        }
    }
}
