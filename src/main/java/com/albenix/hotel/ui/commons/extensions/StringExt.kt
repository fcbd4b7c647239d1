/*
 * Sign-in field checks: six spaces fail the password check although long enough, because blank
 * input is rejected first.
 */
package com.albenix.hotel.ui.commons.extensions

import android.util.Patterns

private const val MIN_PASS_LENGTH = 6

fun String.isValidEmail(): Boolean {
    return this.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

fun String.isValidPassword(): Boolean {
    return this.isNotBlank() && this.length >= MIN_PASS_LENGTH
}
