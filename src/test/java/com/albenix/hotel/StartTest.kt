/*
 * Checks MainActivity's startup against the device's connectivity and the signed-in state. Each
 * test sets the auth and network state first and only then launches the activity through
 * ActivityScenario. The empty compose rule then attaches to that activity. Offline, the retry
 * screen appears only after the compose clock passes the check's delay, and it stays until a
 * connected network is reported.
 */
package com.albenix.hotel

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

/** Job 1: MainScreen's network check, then the sign-in options or, for a signed-in user, the bottom bar. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * No activity starts with this rule, so each test can prepare the auth and network state
     * before launching.
     */
    @get:Rule
    val app = createEmptyComposeRule()

    /**
     * A shadow of the application's ConnectivityManager, which the activity reads when its network
     * check runs.
     */
    private val connectivity = shadowOf(
        ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
    )

    @Test
    fun offlineShowsRetryUntilTheNetworkIsBack() {
        FirebaseAuth.getInstance().signOut()
        // No active network info counts as offline.
        connectivity.setActiveNetworkInfo(null)
        ActivityScenario.launch(MainActivity::class.java)
        app.waitForIdle()
        // has() does not throw, so this checks that the offline text is absent before the compose
        // clock moves.
        check(!app.has("No Internet Connection")) // the spinner, while the check runs
        // 1100 ms passes the 1 s check delay, which runs only on the compose clock.
        app.mainClock.advanceTimeBy(1100)
        app.assertShown("No Internet Connection")
        app.click("Retry")
        // Retry while the network is still null leads back to the offline screen.
        app.assertShown("No Internet Connection")
        // A connected Wi-Fi network marked available, which the next Retry should accept.
        connectivity.setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED
            )
        )
        app.click("Retry")
        app.assertShown("Sign up as Guest")
        app.assertShown("LOG IN")
    }

    @Test
    fun signedInUserStartsOnTheBottomBar() {
        // The sign-in must happen before launch, because whether a user exists is read when the
        // activity starts.
        FirebaseAuth.getInstance().signInAnonymously()
        ActivityScenario.launch(MainActivity::class.java)
        app.settle()
        app.assertShown(str(R.string.profile))
        check(!app.has("Sign up as Guest"))
    }
}
