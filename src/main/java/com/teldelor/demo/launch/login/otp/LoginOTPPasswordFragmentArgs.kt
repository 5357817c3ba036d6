package com.teldelor.demo.launch.login.otp

import android.os.Bundle
import androidx.lifecycle.a0_2
import k0.g_2

/**
 * Arguments for the OTP password screen. Every key is required and only message may hold null. The
 * key strings must match across all four methods, because each reader looks up the same literals
 * the writers use.
 */
data class LoginOTPPasswordFragmentArgs(
    val login: String,
    val expires: Long,
    val message: String?,
    val eventId: Long,
    val colorText: Int,
    val colorBackground: Int
) : g_2 {
    /**
     * Writes all six keys, including message when it is null, so that fromBundle finds every key
     * present.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("login", this.login)
        result.putLong("expires", this.expires)
        result.putString("message", this.message)
        result.putLong("eventId", this.eventId)
        result.putInt("colorText", this.colorText)
        result.putInt("colorBackground", this.colorBackground)
        return result
    }

    /**
     * Counterpart of toBundle for a0_2. The same six keys are written so that fromSavedStateHandle
     * can read them back.
     */
    fun toSavedStateHandle(): a0_2 {
        val result = a0_2()
        result.j("login", this.login)
        result.j("expires", this.expires)
        result.j("message", this.message)
        result.j("eventId", this.eventId)
        result.j("colorText", this.colorText)
        result.j("colorBackground", this.colorBackground)
        return result
    }

    companion object {
        /**
         * Keys are checked in declaration order and the first missing one throws. A Bundle lacking
         * several keys reports only the earliest.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginOTPPasswordFragmentArgs {
            val login: String?
            bundle.setClassLoader(LoginOTPPasswordFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("login")) {
                login = bundle.getString("login")
                // A login key that is present but holds null gets its own error, separate from a
                // missing key.
                if (login == null) {
                    throw IllegalArgumentException("Argument \"login\" is marked as non-null but was passed a null value.")
                }
                if (bundle.containsKey("expires")) {
                    val long: Long = bundle.getLong("expires")
                    // The message key must exist even though its value may be null.
                    if (bundle.containsKey("message")) {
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
            throw IllegalArgumentException("Required argument \"login\" is missing and does not have an android:defaultValue")
        }

        /**
         * Values here are boxed, so null is rejected explicitly for expires, eventId, colorText
         * and colorBackground. Only message accepts null.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: a0_2): LoginOTPPasswordFragmentArgs {
            val login: String?
            if (savedStateHandle.e("login")) {
                login = savedStateHandle.f("login") as String?
                if (login == null) {
                    throw IllegalArgumentException("Argument \"login\" is marked as non-null but was passed a null value")
                }
                if (savedStateHandle.e("expires")) {
                    // The cast throws ClassCastException if the key holds another type. For
                    // example, an Int stored under "expires" fails the Long? cast.
                    val long: Long? = savedStateHandle.f("expires") as Long?
                    if (long != null) {
                        if (savedStateHandle.e("message")) {
                            val string: String? = savedStateHandle.f("message") as String?
                            if (savedStateHandle.e("eventId")) {
                                val long2: Long? = savedStateHandle.f("eventId") as Long?
                                if (long2 != null) {
                                    if (savedStateHandle.e("colorText")) {
                                        val int: Int? = savedStateHandle.f("colorText") as Int?
                                        if (int != null) {
                                            if (savedStateHandle.e("colorBackground")) {
                                                val int2: Int? = savedStateHandle.f("colorBackground") as Int?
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
                    throw IllegalArgumentException("Argument \"expires\" of type long does not support null values")
                }
                throw IllegalArgumentException("Required argument \"expires\" is missing and does not have an android:defaultValue")
            }
            throw IllegalArgumentException("Required argument \"login\" is missing and does not have an android:defaultValue")
        }
    }
}
