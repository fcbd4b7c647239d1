package com.albenix.hotel

import android.content.Context
import android.os.Looper
import androidx.annotation.StringRes
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.albenix.hotel.ui.commons.snackbar.SnackbarManager
import com.google.firebase.auth.FirebaseAuth
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runners.model.Statement
import org.robolectric.Shadows.shadowOf

/** Wraps the compose rule: signs out and clears snackbars before MainActivity launches (hasUser is read then). */
fun signedOut(app: TestRule): RuleChain = RuleChain.outerRule { base, _ ->
    object : Statement() {
        override fun evaluate() {
            FirebaseAuth.getInstance().signOut()
            SnackbarManager.clearSnackbarState()
            base.evaluate()
        }
    }
}.around(app)

private val counter = AtomicInteger()

/** A value no other test uses, long enough for a unique user name. */
fun unique(prefix: String) = "$prefix${System.nanoTime() % 1000000}n${counter.incrementAndGet()}"

fun str(@StringRes id: Int): String = ApplicationProvider.getApplicationContext<Context>().getString(id)

/**
 * Runs the work posted to the main looper and lets the UI settle. MainScreen's 1 s network-check
 * delay runs on the compose clock instead (mainClock); online, the app goes in without waiting it out.
 */
fun ComposeTestRule.settle() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
    waitForIdle()
}

fun ComposeTestRule.click(text: String) {
    onNodeWithText(text).performClick()
    settle()
}

fun ComposeTestRule.type(label: String, text: String) = onNodeWithText(label).performTextReplacement(text)

fun ComposeTestRule.has(text: String) = onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

fun ComposeTestRule.assertShown(text: String) {
    onAllNodesWithText(text).onFirst().assertExists()
}

/** Asserts a snackbar, then lets it time out: it covers the bottom bar, and a message sent meanwhile is lost. */
fun ComposeTestRule.assertSnackbar(text: String) {
    assertShown(text)
    mainClock.advanceTimeBy(5000)
    settle()
}

/** The fields of SignupScreen and LinkAccountPage. */
fun ComposeTestRule.fillAccountForm(name: String, email: String, uniqueName: String, password: String, confirm: String = password) {
    type("Name", name)
    type("Email", email)
    type("Unique User Name", uniqueName)
    type("Password", password)
    type("Confirm Password", confirm)
}

/** From the sign-in options: signs up with email and lands on the bottom bar. */
fun ComposeTestRule.signUp(name: String, email: String, uniqueName: String, password: String) {
    settle()
    click("Sign up with Email")
    fillAccountForm(name, email, uniqueName, password)
    click(str(R.string.create_account))
}

/** From the sign-in options or the login page. */
fun ComposeTestRule.logIn(email: String, password: String) {
    settle()
    if (has("LOG IN")) click("LOG IN")
    type(str(R.string.email), email)
    type(str(R.string.password), password)
    click(str(R.string.sign_in))
}

/** From the sign-in options: a guest lands on the bottom bar with its snackbar. */
fun ComposeTestRule.signInAsGuest() {
    settle()
    click("Sign up as Guest")
    assertSnackbar(str(R.string.signed_in_anonymously))
}

// Helpers of TripsTest and ShareLinksTest (helper "trips").

fun uid(): String = FirebaseAuth.getInstance().currentUser!!.uid

/** Stores a trip straight in the Firestore stand-in; returns its id. */
fun seedTrip(
    userId: String, place: String, location: String = "FROM$place", month: String = "MARCH",
    name: String = "Bob", uniqueName: String = "bob", instagram: String = "", favorites: List<String> = emptyList()
): String = com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("tasks_collection").add(
    com.albenix.hotel.service.Task(
        userId = userId, name = name, uniqueUserName = uniqueName, location = location, place = place,
        month = month, year = "2025", budgetPrice = "500", essentials = "Boots", contactDetails = "c@mail.com",
        instagramLinkUrl = instagram, favorites = favorites
    )
).result.id

/** The i-th node with role Button on screen, for icon buttons without a description. */
fun ComposeTestRule.button(i: Int) = onAllNodes(
    androidx.compose.ui.test.SemanticsMatcher.expectValue(
        androidx.compose.ui.semantics.SemanticsProperties.Role, androidx.compose.ui.semantics.Role.Button
    )
)[i]
