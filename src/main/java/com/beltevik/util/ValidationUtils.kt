/*
 * Stateless form-input checks: emptiness, email format, minimum password length, password
 * confirmation and special characters in a screen name.
 */
package com.beltevik.util

import android.text.TextUtils
import android.util.Patterns

import java.util.regex.Matcher
import java.util.regex.Pattern

object ValidationUtils {

    fun isEmptyOrNull(value: String): Boolean {
        return TextUtils.isEmpty(value)
    }

    fun isEmailAddressValidPattern(value: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(value).matches()
    }

    /**
     * Requires at least six characters, so a five-character password fails.
     */
    fun isPasswordValidLength(value: String): Boolean {
        return value.length > 5
    }

    fun isConfirmPasswordMatchWithPassword(password: String, confirmPassword: String): Boolean {
        return password == confirmPassword
    }

    /**
     * Returns an unevaluated matcher; a boolean comes only from calling find() or matches() on it.
     */
    fun isHasSpecialCharacter(screenName: String): Matcher {
        return Pattern.compile("[!@#$%&*()_+=|<>?{}\\[\\]~-]")
            .matcher(screenName)
    }

}
