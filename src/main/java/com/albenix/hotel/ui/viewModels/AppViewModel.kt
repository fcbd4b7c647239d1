/*
 * Base view model that gives subclasses a coroutine launcher, which turns uncaught failures into
 * snackbar messages, plus helpers that fire Android intents. The share helpers build an app link
 * with one URL-encoded query parameter and open the system chooser. The Instagram helper checks
 * the URL's scheme and host before viewing it and prefers the Instagram app when it is installed.
 * Each intent helper takes the Context per call, so the view model keeps no reference to one.
 */
package com.albenix.hotel.ui.viewModels

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.albenix.hotel.R
import com.albenix.hotel.ui.commons.snackbar.SnackbarManager
import com.albenix.hotel.ui.commons.snackbar.SnackbarMessage.Companion.toSnackbarMessage
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Links that the manifest's intent filter routes back to MainActivity. */
const val SHARE_LINK_BASE = "albenix://hotel"
const val INSTAGRAM_PACKAGE = "com.instagram.android"
const val FEEDBACK_FORM_URL = "https://docs.google.com/forms/"

open class AppViewModel : ViewModel() {
    /**
     * block runs in viewModelScope, so it is cancelled when the view model is cleared. Other
     * exceptions reach the handler, which shows them as a snackbar, or drops them silently when
     * snackbar is false.
     */
    fun launchCatching(snackbar: Boolean = true, block: suspend CoroutineScope.() -> Unit) =
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                if (snackbar) {
                    SnackbarManager.showMessage(throwable.toSnackbarMessage())
                }
            },
            block = block
        )

    fun shareUserProfile(context: Context, userId: String) {
        // Uri.encode escapes reserved characters, so an id a&b becomes a%26b and stays a single
        // query value.
        shareLink(context, "$SHARE_LINK_BASE?userId=${Uri.encode(userId)}")
    }

    fun shareSearchDetails(context: Context, docId: String) {
        shareLink(context, "$SHARE_LINK_BASE?searchedDocId=${Uri.encode(docId)}")
    }

    private fun shareLink(context: Context, link: String) {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, link)
        // createChooser with a null title leaves the chooser's heading to the system.
        context.startActivity(Intent.createChooser(send, null))
    }

    fun openInstagramLink(context: Context, url: String) {
        val uri = Uri.parse(url.trim())
        // orEmpty turns a missing host, as in a string without a scheme, into "", which then fails
        // the host test below.
        val host = uri.host.orEmpty()
        if (uri.scheme !in listOf("http", "https") || !(host == "instagram.com" || host.endsWith(".instagram.com"))) {
            SnackbarManager.showMessage(R.string.invalid_instagram_url)
            return
        }
        val view = Intent(Intent.ACTION_VIEW, uri)
        try {
            // getPackageInfo throws NameNotFoundException when the app is absent. Only if it
            // returns is the intent pinned to that package.
            context.packageManager.getPackageInfo(INSTAGRAM_PACKAGE, 0)
            view.setPackage(INSTAGRAM_PACKAGE)
        } catch (e: PackageManager.NameNotFoundException) {
            // Execution falls through: after the message, the same intent without a package still
            // goes to openView, so any other handler of the link can open it.
            SnackbarManager.showMessage(R.string.instagram_app_not_found)
        }
        openView(context, view)
    }

    fun openGoogleForm(context: Context) {
        openView(context, Intent(Intent.ACTION_VIEW, Uri.parse(FEEDBACK_FORM_URL)))
    }

    /**
     * Only ActivityNotFoundException is caught and shown as a snackbar; any other exception from
     * startActivity reaches the caller.
     */
    private fun openView(context: Context, intent: Intent) {
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            SnackbarManager.showMessage(e.toSnackbarMessage())
        }
    }
}
