/*
 * Covers trips end to end through MainActivity: creating, viewing, editing and deleting them,
 * searching by place, month and people, and saving to favourites. It also covers an author's
 * profile, logging out and deleting an account. Trips are either seeded directly into
 * tasks_collection with seedTrip or created through the form. count() queries Firestore directly
 * to confirm that deletions took effect. Places, months and names come from unique(), so each test
 * matches only its own data in the shared store.
 */
package com.albenix.hotel

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TripsTest {
    /**
     * This is not a rule by itself; signedOut chains it after the sign-out so each test starts at
     * the sign-in options.
     */
    private val app = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules = signedOut(app)

    /**
     * Each call takes a fresh email and unique name, so repeated sign-ups never hit a taken name.
     */
    private fun signUp(name: String = "Wanda") =
        app.signUp(name, "${unique("t")}@mail.com", unique("user"), "secret1")

    /**
     * Starts from the home tab, so this works from any tab of the bottom bar.
     */
    private fun openMyDestinations() {
        app.click(str(R.string.home))
        app.click("View your trips")
    }

    /**
     * onNode needs exactly one editable field on screen, which is the search box of the chosen
     * tab.
     */
    private fun search(tab: String, text: String) {
        app.click(tab)
        app.onNode(hasSetTextAction()).performTextReplacement(text)
        app.settle()
    }

    /**
     * Counts the documents whose userId field equals the id. The query result is read at once, so
     * the task must already be complete.
     */
    private fun count(collection: String, userId: String) =
        FirebaseFirestore.getInstance().collection(collection).whereEqualTo("userId", userId).get().result.documents.size

    /** For a message that follows another: it shows once the first has gone. */
    private fun waitFor(text: String) = app.waitUntil(10_000) { app.has(text) }

    /** Clicks through the semantics action, so a button scrolled out of view works too. */
    private fun press(text: String) {
        // The click is sent as a semantics action with no touch position, so the node need not be
        // visible.
        app.onNodeWithText(text).performSemanticsAction(SemanticsActions.OnClick)
        app.settle()
    }

    @Test
    fun welcomeGreetsByNameAndOpensMyDestinations() {
        signUp("Wanda")
        app.assertShown("Hello, Wanda")
        app.click("View your trips")
        // A new user's trip count is 0.
        app.assertShown("0")
        app.onNodeWithText("Nothing To Show", substring = true).assertExists()
    }

    @Test
    fun createdTripShowsInMyDestinationsWithCount() {
        signUp()
        val place = unique("GO").uppercase()
        openMyDestinations()
        app.button(2).performClick() // the + button, after back and share
        app.settle()
        app.click(str(R.string.month))
        app.click("MAY")
        app.type("Where you are from?", "LEH")
        app.type("Where you want to go", place)
        app.type("Budget per person", "900")
        // The submit button may lie below the visible form, so the semantics action is used
        // instead of a touch click.
        press("Share your dream")
        // The count moves from 0 to 1 after the single trip is created.
        app.assertShown("1")
        app.assertShown("LEH")
        app.assertShown("MAY")
    }

    @Test
    fun detailShowsTheFields() {
        signUp()
        val place = unique("SEE").uppercase()
        seedTrip(uid(), place, instagram = "https://www.instagram.com/p/x")
        openMyDestinations()
        app.click("FROM$place")
        // seedTrip's defaults produce these values: budgetPrice "500" shows as "₹ 500", and month
        // "MARCH" with year "2025" shows as "MARCH , 2025".
        for (field in listOf("FROM$place", place, "₹ 500", "MARCH , 2025", "Boots", "c@mail.com")) app.assertShown(field)
    }

    @Test
    fun editSavesAChangeAndDeleteRemovesTheTrip() {
        signUp()
        val place = unique("ED").uppercase()
        seedTrip(uid(), place)
        openMyDestinations()
        app.click("FROM$place")
        app.click("Edit")
        // The new location keeps the unique place in it, so the list row found next belongs to
        // this test only.
        app.type("Where you are from?", "KOCHI$place")
        press(str(R.string.save_button))
        app.assertShown(str(R.string.task_updated))
        // The list row now shows the edited location, so opening it by that text proves the save
        // reached the list.
        app.click("KOCHI$place")
        app.assertShown(place)
        app.click("Edit")
        press(str(R.string.delete_button))
        // task_updated was only asserted, not waited out, so the deletion message may appear only
        // after it. waitFor polls for up to 10 s.
        waitFor(str(R.string.task_deleted))
        app.assertShown("0")
        app.onNodeWithText("KOCHI$place").assertDoesNotExist()
    }

    @Test
    fun guestCannotCreate() {
        app.signInAsGuest()
        app.click(str(R.string.create))
        app.onNodeWithText("You cannot create as a guest User", substring = true).assertExists()
    }

    @Test
    fun othersTripIsFoundByPlaceMonthAndPeopleSavedAndRemoved() {
        val place = unique("PL").uppercase()
        val month = unique("MO").uppercase()
        val author = unique("auth")
        // The trip belongs to another user id, since a user's own trips are never listed by
        // search.
        seedTrip(unique("other"), place, month = month, uniqueName = author)
        app.signInAsGuest()
        app.click(str(R.string.search))
        // The query is lower case while the stored place is upper case, so this also covers
        // case-insensitive matching.
        search("Place", place.lowercase())
        app.assertShown(place)
        search("Month", month)
        app.assertShown(place)
        search("People", author)
        app.assertShown(place)
        app.click(place)
        app.click("Save")
        app.assertShown(str(R.string.task_saved))
        app.click(str(R.string.saved))
        app.click(place)
        app.click("Remove")
        // task_removed follows the task_saved snackbar, which was not waited out.
        waitFor(str(R.string.task_removed))
        app.assertShown("No Saved Items")
    }

    @Test
    fun authorsProfileListsTheirTripsAndOneIsSavedFromThere() {
        val author = unique("prof")
        val other = unique("other")
        val first = unique("PA").uppercase()
        val second = unique("PB").uppercase()
        // Two trips by the same author, so the author's profile lists a second trip that the
        // search did not show.
        seedTrip(other, first, name = "Olga", uniqueName = author)
        seedTrip(other, second, name = "Olga", uniqueName = author)
        app.signInAsGuest()
        app.click(str(R.string.search))
        search("Place", first.lowercase())
        app.click(first)
        app.onNodeWithContentDescription("Author's profile").performClick()
        app.settle()
        app.assertShown("Olga")
        app.assertShown("FROM$first")
        app.click("FROM$second")
        app.click("Save")
        app.assertShown(str(R.string.task_saved))
        app.click(str(R.string.saved))
        app.assertShown(second)
        // Only the trip saved from the profile is in Saved, not the one used to reach the profile.
        app.onNodeWithText(first).assertDoesNotExist()
    }

    @Test
    fun logOutReturnsToSignInOptions() {
        signUp()
        app.click(str(R.string.profile))
        app.click("Log Out")
        app.click("Yes")
        app.assertShown("Sign up as Guest")
        app.onNodeWithText(str(R.string.search)).assertDoesNotExist()
        app.activityRule.scenario.recreate() // e.g. a rotation: the bar stays hidden
        app.settle()
        app.assertShown("Sign up as Guest")
        app.onNodeWithText(str(R.string.search)).assertDoesNotExist()
    }

    @Test
    fun deleteAccountRemovesTripsAndData() {
        signUp()
        val userId = uid()
        seedTrip(userId, unique("DEL").uppercase())
        app.click(str(R.string.profile))
        // The button may be below the visible profile, so the semantics action is used.
        press("Delete Account")
        app.click("Yes")
        app.assertShown("Sign up as Guest")
        // The trip and the user document linked to the deleted id are both gone.
        assertEquals(0, count("tasks_collection", userId))
        assertEquals(0, count("usersData", userId))
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun searchNeverListsOwnTrips() {
        val place = unique("OWN").uppercase()
        app.signInAsGuest()
        // The trip is seeded after the guest signs in, so it carries the guest's own uid.
        seedTrip(uid(), place)
        app.click(str(R.string.search))
        search("Place", place)
        // Even an exact place match is left out when the trip is the searcher's own.
        app.assertShown("No Data Found")
    }

    @Test
    fun emptyPeopleSearchShowsHint() {
        app.signInAsGuest()
        app.click(str(R.string.search))
        app.click("People")
        // The hint shows as soon as the People tab opens, before any text is typed.
        app.assertShown("Please search for exact name or username")
    }
}
