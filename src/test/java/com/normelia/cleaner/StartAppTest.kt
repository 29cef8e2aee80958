/*
 * Boots the real Application under Robolectric, then finds the launcher activity from the
 * manifest's launch intent and builds it to the resumed state. Native graphics mode lets the
 * window draw real pixels into the bitmap. The test checks that the Application recorded the
 * launched activity class. It then prints every visible text of the screen, depth first.
 */
package com.normelia.cleaner

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ease.app.AppContext
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as Android does: the Application, then the manifest's launcher activity. Saves
 * the screen to target/screen.png and prints its texts (the README's start command).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAppTest {
    @Test
    fun startsTheLauncherThroughTheApplication() {
        val app = RuntimeEnvironment.getApplication()
        // AppApplication shares this test's package, so it needs no import.
        assertTrue(app is AppApplication)
        // AppContext must hand back the very instance Robolectric created, not a second
        // Application.
        assertSame(app, AppContext.getApplication())

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val name = launch.component!!.className
        val cls = Class.forName(name).asSubclass(Activity::class.java)
        // setup() runs create, start and resume and makes the window visible, so the decor view is
        // laid out and has a size.
        val activity = Robolectric.buildActivity(cls, launch).setup().get()
        assertTrue((app as AppApplication).getLaunchedActivities().contains(cls))

        val root = activity.window.decorView
        // Bitmap.createBitmap rejects a zero width or height, so this depends on that laid-out
        // size.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen of $name saved to target/screen.png; its texts:")
        printTexts(root)
    }

    private fun printTexts(view: View) {
        // A hidden or gone view hides its whole subtree, so nothing under it is printed.
        if (view.visibility != View.VISIBLE) return
        // Buttons are TextViews too, so their labels are printed alongside plain texts.
        if (view is TextView && view.text.isNotEmpty()) println("  " + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
