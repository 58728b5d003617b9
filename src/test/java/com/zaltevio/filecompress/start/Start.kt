/*
 * main turns JUnit's result into the process exit code. launch relies on Device.setUp clearing
 * preferences so the policy dialog appears. It also relies on each screen starting the next until
 * MainActivity. texts keeps only what is on screen.
 */
package com.zaltevio.filecompress.start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zaltevio.filecompress.MainActivity
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.host.Device
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import kotlin.system.exitProcess

/**
 * The README's start command: runs the app in Robolectric as its host, from its launcher activity,
 * through a first launch as a new user (agrees to the policy), then prints the home screen's texts
 * and saves it as target/home.png. Not a test (surefire runs *Test classes only).
 */
fun main() {
    val result = JUnitCore.runClasses(FirstLaunch::class.java)
    result.failures.forEach { println(it.trace) }
    // Failure traces are printed first, and the code is 0 only when the run had no failures.
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

/**
 * Native graphics make draw produce real pixels. The qualifiers give a 360 by 720 dp screen at
 * xhdpi, which is twice mdpi, so 720 by 1440 pixels.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class FirstLaunch {

    @Test
    fun launch() {
        Device.setUp()
        val app = RuntimeEnvironment.getApplication()
        // The launch intent names this package's launcher activity, and !! fails if there is none.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        var screen: Activity = Robolectric.buildActivity(
            Class.forName(launcher.component!!.className) as Class<Activity>, launcher
        ).setup().get()
        println("启动 ${screen.javaClass.simpleName}")
        Device.idle()
        // The most recent dialog is taken to be the policy dialog. btn_ok below agrees to it.
        val policy = ShadowDialog.getLatestDialog()
        println("隐私政策: " + texts(policy.window!!.decorView).joinToString(" | ").take(120) + " …")
        policy.findViewById<View>(R.id.btn_ok).performClick()
        Device.idle()
        // Each screen must have started another, since Device.next builds from the last started
        // intent.
        while (screen !is MainActivity) {
            screen = Device.next(screen)
            println("-> ${screen.javaClass.simpleName}")
            Device.idle()
        }
        // lets the pages' background loads finish
        repeat(20) { Device.idle(); Thread.sleep(50) }
        val root = screen.window.decorView
        println("首页: " + texts(root).joinToString(" | "))
        // The bitmap takes the decor view's laid-out size, so the whole window is drawn.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is resolved against the working directory the program runs in.
        val png = File("target/home.png").absoluteFile
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("截图: $png")
    }

    /**
     * Walks depth first in child order. Hidden views and views with no visible area give nothing.
     * Text views give their text unless it is blank, and other leaves give nothing.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
