/*
 * Reads its navigation arguments for the colours, the optional message and a prefilled login. The
 * code can be sent in two ways: by pasting it into the code field or by pressing the button. Both
 * go through onTFACodePasted, which validates the code and runs the shared login with loginOTP,
 * leading to the download screen.
 */
package com.teldelor.demo.launch.login.otp

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.teldelor.demo.R
import com.teldelor.demo.launch.LaunchColorizeListener
import com.teldelor.demo.launch.login.login
import com.teldelor.demo.tools.request.ApiRequest
import kotlinx.coroutines.launch

/**
 * The login of an event in OTP mode: the account's e-mail (given in [LoginOTPPasswordFragmentArgs]
 * when known) and the one-time code the account received; a pasted code is sent at once.
 */
class LoginOTPPasswordFragment : Fragment(R.layout.fragment_launch_login_otp), OnTFACodePastedListener {
    /**
     * Set in onViewCreated and read by onTFACodePasted, so a code must not be submitted before the
     * view exists.
     */
    private lateinit var email: EditText
    private lateinit var code: EditText
    private lateinit var error: TextView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = LoginOTPPasswordFragmentArgs.fromBundle(requireArguments())
        (activity as? LaunchColorizeListener)?.colorize(listOf(args.colorBackground))
        view.findViewById<TextView>(R.id.otp_title).setTextColor(args.colorText)
        view.findViewById<TextView>(R.id.otp_message).apply {
            text = args.message
            isVisible = args.message != null
        }
        email = view.findViewById<EditText>(R.id.otp_email).apply { setText(args.login) }
        code = view.findViewById(R.id.otp_code)
        error = view.findViewById(R.id.otp_error)
        // count is the number of characters inserted in one change. Typing a digit gives 1 and
        // does not submit. Pasting "123456" gives 6 and submits at once, if the whole field is
        // digits.
        code.addTextChangedListener(onTextChanged = { text, _, _, count ->
            if (count > 1 && isValidTFACode(text?.toString())) onTFACodePasted(text.toString())
        })
        view.findViewById<View>(R.id.otp_button).setOnClickListener { onTFACodePasted(code.text.toString()) }
    }

    override fun onTFACodePasted(code: String) {
        // An invalid code is ignored silently, and the previous error text stays.
        if (!isValidTFACode(code)) return
        error.text = ""
        viewLifecycleOwner.lifecycleScope.launch {
            login(error, LoginOTPPasswordFragmentDirections.actionLaunchLoginOTPPasswordFragmentToLaunchDownloadFragment()) { eventId, language ->
                ApiRequest.apiSimple.loginOTP(email.text.toString().trim(), code.trim(), eventId, language)
            }
        }
    }

    /**
     * The check trims first. For example " 123456 " passes, while "12a4", "" and "   " fail. The
     * code is also trimmed before it is sent.
     */
    override fun isValidTFACode(tfaCode: String?): Boolean = !tfaCode.isNullOrBlank() && tfaCode.trim().all { it.isDigit() }
}
