/*
 * Builds view models over services whose chosen methods throw one "offline" exception, while every
 * other call is delegated to the real implementations. Each test runs a failing action, then runs
 * the main looper so the view model's coroutine finishes. It then checks three things: no callback
 * ran, the snackbar carries the exception's message, and loading flags are back to false.
 * assertStayedWith clears the snackbar after each check, so the next action is judged on its own
 * message.
 */
package com.albenix.hotel.ui.viewModels

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.albenix.hotel.service.AccountService
import com.albenix.hotel.service.AccountServiceImpl
import com.albenix.hotel.service.StorageService
import com.albenix.hotel.service.StorageServiceImpl
import com.albenix.hotel.service.Task
import com.albenix.hotel.ui.commons.snackbar.SnackbarManager
import com.albenix.hotel.ui.commons.snackbar.SnackbarMessage.Companion.toMessage
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A storage or account call that fails keeps the user on the screen, with its error and no success message. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FailedCallsTest {
    private val accounts = AccountServiceImpl(FirebaseAuth.getInstance())
    private val storage = StorageServiceImpl(accounts, FirebaseFirestore.getInstance())
    /**
     * One shared instance; its message is the text each snackbar is compared with.
     */
    private val offline = IllegalStateException("offline")
    /**
     * Kotlin delegation forwards every other StorageService call to the real storage, so only
     * these four fail.
     */
    private val offlineStorage = object : StorageService by storage {
        override suspend fun getTask(taskId: String): Task? = throw offline
        override suspend fun saveTask(task: Task) = throw offline
        override suspend fun updateTask(task: Task) = throw offline
        override suspend fun deleteTask(task: Task) = throw offline
    }
    /**
     * Only the anonymous sign-in and account deletion fail; every other call reaches the real
     * auth.
     */
    private val offlineAccounts = object : AccountService by accounts {
        override suspend fun createAnonymousAccount() = throw offline
        override suspend fun deleteAccount() = throw offline
    }
    /**
     * Both callbacks add to this counter, so any navigation at all makes it non-zero.
     */
    private var navigations = 0
    private val navigate: () -> Unit = { navigations++ }
    private val navigateTo: (String) -> Unit = { navigations++ }
    /**
     * The trip id "gone" has no document in the store.
     */
    private val trip = SavedStateHandle(mapOf("idArg" to "gone"))

    private fun assertStayedWith(error: String) {
        // Runs the view-model work posted to the main looper, so the failure has been reported
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, navigations)
        // The message is rendered with the app's resources, so a string-resource message and an
        // exception message compare alike.
        assertEquals(error, SnackbarManager.snackbarMessages.value?.toMessage(ApplicationProvider.getApplicationContext<Application>().resources))
        SnackbarManager.clearSnackbarState()
    }

    @Test
    fun failedEditSaveDeleteAndCreateStayOnTheForm() {
        val edit = EditTaskViewModel(trip, offlineStorage)
        // Starts from an empty snackbar, so the next message comes from onSaveClick.
        SnackbarManager.clearSnackbarState()
        edit.onSaveClick(navigate)
        assertStayedWith("offline")
        edit.onDeleteClick(navigate)
        assertStayedWith("offline")
        assertFalse(edit.isLoadingForEdit.value)
        val create = CreateScreenViewModel(offlineStorage, FirebaseAuth.getInstance())
        create.onPlaceChange("GOA")
        create.onSaveClick(navigate)
        assertStayedWith("offline")
        // The place typed before the failed save is still in the form.
        assertEquals("GOA", create.taskSave.value.place)
        assertFalse(create.isLoadingForCreate.value)
    }

    @Test
    fun searchDetailThatFailsToLoadStopsLoading() {
        val detail = SearchDetailViewModel(trip, offlineStorage)
        shadowOf(Looper.getMainLooper()).idle()
        // Loading stops even though getTask threw.
        assertFalse(detail.loadForResult)
    }

    @Test
    fun savingOrRemovingATripDeletedMeanwhileStays() {
        // The message the real store gives when it updates a trip id that has no document.
        val notFound = "No document to update: tasks_collection/gone"
        // The real storage is used here, so the failure comes from the missing document itself.
        SearchDetailViewModel(trip, storage).addToFavourites("gone", navigate)
        assertStayedWith(notFound)
        OthUsrPrfDetailViewModel(trip, storage).addToFavourites("gone", navigate)
        assertStayedWith(notFound)
        SaveDetailViewModel(trip, storage).removeFromFavourites("gone", navigate)
        assertStayedWith(notFound)
    }

    @Test
    fun failedGuestSignInAndAccountDeletionStay() {
        val login = LoginViewModel(offlineAccounts, storage)
        login.signInAnonymously(navigateTo)
        assertStayedWith("offline")
        // The guest loading flag is reset after the failed sign-in.
        assertFalse(login.isLoadForAnonymous.value)
        // Deletion fails, and neither callback runs.
        login.onDeleteAccountClick(navigateTo, navigate)
        assertStayedWith("offline")
    }
}
