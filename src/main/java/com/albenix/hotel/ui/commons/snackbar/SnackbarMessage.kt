/*
 * A message is either literal text or a string resource id; a resource id becomes text only when
 * toMessage is given Resources.
 */
package com.albenix.hotel.ui.commons.snackbar

import android.content.res.Resources
import androidx.annotation.StringRes
import com.albenix.hotel.R

sealed class SnackbarMessage {
    class StringSnackbar(val message: String) : SnackbarMessage()
    class ResourceSnackbar(@StringRes val message: Int) : SnackbarMessage()

    companion object {
        fun SnackbarMessage.toMessage(resources: Resources): String {
            return when (this) {
                is StringSnackbar -> this.message
                is ResourceSnackbar -> resources.getString(this.message)
            }
        }

        /**
         * A null or blank exception message falls back to the generic error string, e.g. a message
         * of " " gives generic_error.
         */
        fun Throwable.toSnackbarMessage(): SnackbarMessage {
            val message = this.message.orEmpty()
            return if (message.isNotBlank()) StringSnackbar(message)
            else ResourceSnackbar(R.string.generic_error)
        }
    }
}
