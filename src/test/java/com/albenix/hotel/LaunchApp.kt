/*
 * Launches MainActivity under Robolectric with native graphics, as an ACTION_VIEW intent when a
 * URI is supplied and as a plain launch otherwise. It then moves the compose clock forward, prints
 * every text node, and draws the window into a PNG. The empty compose rule starts no activity of
 * its own. It attaches to the one that ActivityScenario launches, so the clock and the node
 * queries act on that activity.
 */
package com.albenix.hotel

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start in its host here (README): launches MainActivity, optionally with the deep link
 * given as -Dlaunch.uri, prints the texts on screen and saves target/screenshot.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    /**
     * createEmptyComposeRule gives clock control and node queries for whatever activity is started
     * later in the test.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun launch() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        // An unset property becomes "" and a blank one is dropped, so either leaves a launch
        // intent with no action or data.
        System.getProperty("launch.uri").orEmpty().takeIf { it.isNotBlank() }?.let {
            // setAction returns the same intent, so the URI is set as the data of the intent that
            // is launched.
            intent.setAction(Intent.ACTION_VIEW).data = Uri.parse(it)
        }
        val scenario = ActivityScenario.launch<MainActivity>(intent)
        // Timed work on the compose clock runs during these 3000 ms before any text is read.
        rule.mainClock.advanceTimeBy(3000)
        rule.waitForIdle()
        // The unmerged tree reports each text node separately. A node holding several strings
        // prints them joined by spaces.
        rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
            .fetchSemanticsNodes()
            .forEach { node -> println(node.config[SemanticsProperties.Text].joinToString(" ")) }
        scenario.onActivity { activity ->
            val view = activity.window.decorView
            // The decor view must already be laid out. A width or height of 0 makes createBitmap
            // throw.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            // The path is relative to the working directory, and the target folder must exist for
            // outputStream to open the file.
            val file = File("target/screenshot.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: ${file.absolutePath}")
        }
    }
}
