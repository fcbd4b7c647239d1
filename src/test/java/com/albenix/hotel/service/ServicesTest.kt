/*
 * Calls StorageServiceImpl and AccountServiceImpl directly, with no UI, over the process-wide auth
 * and Firestore instances. Each test signs up fresh accounts and tags every name and place with a
 * random tag, so queries over the shared store only match its own data. Flow results are taken
 * with first() inside runBlocking, except for favourites. That test collects every emission into a
 * channel to check the updates in order.
 */
package com.albenix.hotel.service

import android.app.Application
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import java.util.UUID
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** StorageServiceImpl and AccountServiceImpl as ServiceModule wires them, over the process-wide stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServicesTest {
    private val accounts = AccountServiceImpl(FirebaseAuth.getInstance())
    private val storage = StorageServiceImpl(accounts, FirebaseFirestore.getInstance())
    /**
     * Ten upper-case hex characters from a random UUID with its hyphens removed.
     */
    private val tag = UUID.randomUUID().toString().replace("-", "").take(10).uppercase()

    /**
     * Runs before each test, so no user is carried over from a previous one.
     */
    @Before
    fun signOut() = FirebaseAuth.getInstance().signOut()

    /** Signs up a new account with its usersData (unique name = name lower-cased); returns its id. */
    private suspend fun signUp(name: String): String {
        // Signs out whoever is current, so createAccount makes and signs in a new account.
        accounts.signOut()
        accounts.createAccount("$name@mail.test", "secret1")
        // Runs while the new account is signed in, so this usersData belongs to it.
        storage.saveUser(UserData(name = name, uniqueUserName = name.lowercase()))
        return accounts.currentUserId
    }

    /**
     * The first emission of the trips listed on that user's profile.
     */
    private suspend fun tripsOf(userId: String) = storage.getOtherUserProfile(userId).first()

    @Test
    fun searchesMatchByPrefixAndLeaveOutTheSearchersOwnTrips() = runBlocking {
        val author = signUp("Ann$tag")
        // The author's trip, which every query below should find. The second trip starts with
        // "XP", so a place prefix of "P" and the tag misses it.
        storage.saveTask(Task(place = "P$tag CITY", state = "S$tag", location = "L$tag HILL", month = "MAY"))
        storage.saveTask(Task(place = "XP$tag", month = "JUNE"))
        // The searcher's own trip also matches every query and must still be left out.
        val searcher = signUp("Bob$tag")
        storage.saveTask(Task(place = "P$tag", state = "S$tag", location = "L$tag", month = "MAY"))

        val low = tag.lowercase()
        // Each query is lower case, and one has surrounding spaces. For example, "p" plus the
        // lower-case tag matches "P<tag> CITY" by prefix, skips "XP<tag>", and drops the
        // searcher's "P<tag>".
        for (query in listOf("p$low", " s$low ", "l$low")) {
            val found = storage.searchResultForPlace(query).first()
            assertEquals(query, listOf(author to "P$tag CITY"), found.map { it.userId to it.place })
        }
        val inMay = storage.searchResultForMonth("may").first()
        assertTrue(inMay.any { it.userId == author && it.place == "P$tag CITY" })
        // Every May result is in May, and none belongs to the searcher.
        assertTrue(inMay.all { it.userId != searcher && it.month == "MAY" })

        // Searching by the author's name returns both of the author's trips.
        assertEquals(listOf("Ann$tag", "Ann$tag"), storage.searchResultForPeople("Ann$tag").first().map { it.name })
        // The unique name is the lower-case name, and "ann" with the first 8 characters of the tag
        // matches it as a prefix.
        assertEquals(2, storage.searchResultForPeople("ann${low.take(8)}").first().size)
        // The searcher's own trips are left out, whether searched by name or by unique name.
        assertTrue(storage.searchResultForPeople("Bob$tag").first().isEmpty())
        assertTrue(storage.searchResultForPeople("bob$tag").first().isEmpty())
    }

    @Test
    fun favouritesAddAndRemoveShowInTheFlow() = runBlocking {
        signUp("Cid$tag")
        storage.saveTask(Task(place = "Q$tag"))
        // The current user's trips; single() requires exactly one.
        val trip = storage.tasks.first().single()
        signUp("Dee$tag")
        assertFalse(storage.isFavourite(trip.id))

        // With unlimited capacity, send never suspends the collector.
        val emissions = Channel<List<String>>(Channel.UNLIMITED)
        val collector = launch { storage.favourites.collect { list -> emissions.send(list.map { it.id }) } }
        // Each emission is awaited for at most 5 s, so a missing update fails the test instead of
        // hanging it.
        suspend fun next() = withTimeout(5000) { emissions.receive() }
        assertEquals(emptyList<String>(), next())

        // Each add or remove must produce a new emission of the favourites list.
        storage.addToFavourites(trip.id)
        assertTrue(storage.isFavourite(trip.id))
        assertEquals(listOf(trip.id), next())

        storage.removeFromFavourites(trip.id)
        assertFalse(storage.isFavourite(trip.id))
        assertEquals(emptyList<String>(), next())
        // runBlocking waits for its children, so the open collector must be cancelled for the test
        // to end.
        collector.cancel()
    }

    @Test
    fun deletingAnAccountsDataRemovesOnlyItsTripsAndUsersData() = runBlocking {
        val other = signUp("Eve$tag")
        storage.saveTask(Task(place = "R$tag"))
        // checkUniqueName is false for a name already in usersData and true for a free one.
        assertFalse(storage.checkUniqueName("Eve$tag".lowercase()))
        assertTrue(storage.checkUniqueName("nobody$tag"))

        val gone = signUp("Fay$tag")
        storage.saveTask(Task(place = "R$tag"))
        // The data is deleted by id first, then the account itself while Fay is still signed in.
        storage.deleteUsersDataOnDeleteAccount(gone)
        accounts.deleteAccount()

        assertFalse(accounts.hasUser)
        assertTrue(tripsOf(gone).isEmpty())
        assertTrue(storage.checkUniqueName("Fay$tag".lowercase()))
        // Eve's trip has the same place as Fay's and is kept, so the deletion goes by user id.
        assertEquals(1, tripsOf(other).size)
        assertFalse(storage.checkUniqueName("Eve$tag".lowercase()))
    }

    @Test
    fun signInChecksThePasswordAndAGuestLinksToEmail() = runBlocking {
        val id = signUp("Gus$tag")
        accounts.signOut()
        // The thrown exception is captured, so the wrong password can be asserted as a failure.
        val wrong = runCatching { accounts.authenticate("Gus$tag@mail.test", "wrong1") }
        assertTrue(wrong.isFailure)
        assertFalse(accounts.hasUser)
        accounts.authenticate("Gus$tag@mail.test", "secret1")
        assertEquals(User(id, isAnonymous = false), accounts.currentUser.first())

        accounts.signOut()
        // After sign-out, the current user is the default User().
        assertEquals(User(), accounts.currentUser.first())
        accounts.createAnonymousAccount()
        val guest = accounts.currentUser.first()
        assertTrue(guest.isAnonymous)
        accounts.linkAccount("Hal$tag@mail.test", "secret1")
        // Linking keeps the guest's id and only makes the user non-anonymous.
        assertEquals(User(guest.id, isAnonymous = false), accounts.currentUser.first())
        assertEquals("Hal$tag@mail.test", accounts.email)
    }
}
