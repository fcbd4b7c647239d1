package com.albenix.hotel

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.platform.app.InstrumentationRegistry
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShareLinksTest {
    private val app = createAndroidComposeRule<MainActivity>()

    /** A guest signed in before MainActivity starts, as when a link reaches a running app. */
    private val guest = TestRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                FirebaseAuth.getInstance().signInAnonymously()
                base.evaluate()
            }
        }
    }

    @get:Rule
    val rules = signedOut(RuleChain.outerRule(guest).around(app))

    private val uniqueName = unique("sharer")
    private val place = unique("SH").uppercase()

    /** The guest with one trip of their own, on My Destinations. */
    private fun guestWithTrip(instagram: String = "") {
        seedTrip(uid(), place, uniqueName = uniqueName, name = "Sam", instagram = instagram)
        app.settle()
        app.click("View your trips")
    }

    /** Shares with the given button; returns the link in the chooser's ACTION_SEND. */
    private fun share(button: Int): String {
        app.button(button).performClick()
        val chooser = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        return send.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    /** Hands the link back to the running MainActivity, as Android does for a singleTask activity. */
    private fun open(link: String) {
        val start = app.activity.intent
        InstrumentationRegistry.getInstrumentation()
            .callActivityOnNewIntent(app.activity, Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        // ActivityScenario knows its activity by the intent it started it with, and waits for
        // it forever when closing unless that intent is back.
        app.activity.intent = start
        app.settle()
    }

    @Test
    fun sharedProfileLinkOpensThatProfile() {
        guestWithTrip()
        open(share(1)) // My Destinations: back, share
        app.assertShown(uniqueName)
        app.assertShown("Sam")
    }

    @Test
    fun sharedTripLinkOpensItsSearchDetail() {
        guestWithTrip()
        app.click("FROM$place")
        open(share(2)) // trip detail: Instagram, back, share, Edit
        app.assertShown(uniqueName)
        app.assertShown(place)
        app.assertShown("Save")
    }

    @Test
    fun invalidInstagramLinkIsRefused() {
        guestWithTrip(instagram = "https://example.com/p/1")
        app.click("FROM$place")
        app.button(0).performScrollTo().performClick()
        app.settle()
        app.assertShown(str(R.string.invalid_instagram_url))
    }

    @Test
    fun validInstagramLinkOfASavedTripOpensAView() {
        val link = "https://www.instagram.com/p/${unique("p")}"
        seedTrip(unique("other"), place, instagram = link, favorites = listOf(uid()))
        app.settle()
        app.click(str(R.string.saved))
        app.click(place)
        app.onNodeWithContentDescription("Instagram").performClick()
        val view = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(Uri.parse(link), view.data)
    }

    @Test
    fun feedbackFormOpensInTheBrowser() {
        app.settle()
        app.click(str(R.string.profile))
        app.click("Submission Form")
        val view = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https", view.data!!.scheme)
    }
}
