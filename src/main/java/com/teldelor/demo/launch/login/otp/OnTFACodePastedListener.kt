/*
 * Callback for a pasted TFA code, plus a check on whether a possibly null candidate is valid.
 */
package com.teldelor.demo.launch.login.otp

interface OnTFACodePastedListener {
    fun onTFACodePasted(code: String): Unit

    fun isValidTFACode(tfaCode: String?): Boolean
}
