// The start harness (the host's part only): launches the app from its launcher activity under
// Robolectric with the stand-in server on this machine, prints the first screen's visible texts and
// saves a screenshot. Run it with the README's start command; the normal test run leaves it out.
package stubs.start

import android.graphics.Bitmap
import android.graphics.Canvas
import com.elbetra.resellers.AppTestSupport
import com.elbetra.resellers.ui.account.LoginActivity
import com.elbetra.resellers.ui.dashboard.DashboardActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartApp {
    @Test
    fun start() {
        val server = AppTestSupport.prepare()
        println("Stand-in server: ${server.baseUrl()} (account ${stubs.server.ResellerServer.USER} / ${stubs.server.ResellerServer.PASSWORD})")
        val launcher = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        val screen = if (launcher.isFinishing) AppTestSupport.next(launcher, LoginActivity::class.java) else launcher
        AppTestSupport.waitUntil { true }
        val root = screen.window.decorView
        println("First screen: ${screen.javaClass.simpleName}")
        AppTestSupport.visibleTexts(root).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File(System.getProperty("start.screenshot", "target/start-screen.png"))
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${out.absolutePath}")
    }
}
