/*
 * Runs the launch path end to end. The splash starts with the database file property set and is
 * polled until it starts an activity. That intent builds MainActivity, whose window is drawn into
 * a bitmap and saved as a PNG. Native graphics mode is what makes that drawing produce real
 * pixels.
 */
package com.zennetix.freespins_coins

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The start: the launcher opens the main screen, fed by the sample database; a PNG of it goes to target/. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartTest : AppTest() {
    @Test
    fun launcherOpensMainScreen() {
        System.setProperty("firebase.database.file", File("stubs/sample-database.json").absolutePath)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        var started = shadowOf(splash).nextStartedActivity
        val deadline = System.currentTimeMillis() + 20_000
        // Polls every 50 ms for up to 20 seconds; if nothing starts in time, started stays null
        // and the !! below fails the test.
        while (started == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            idle()
            started = shadowOf(splash).nextStartedActivity
        }
        assertEquals(MainActivity::class.java.name, started!!.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
        idle(500)
        val view = main.window.decorView
        // At w360dp-h640dp and xhdpi, the window is 720 by 1280 pixels.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/main-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
