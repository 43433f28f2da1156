package com.tech.bazaar.warehouse_operations

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The README's start (`mvn -B -q test -Dtest=StartApp`, outside the default test run): the host's
 * part and no more. Robolectric creates AppApplication from the manifest; this starts the backend
 * stand-in, launches the launcher activity pointed at it and prints what the first screen shows,
 * and draws it to target/start-screen.png where Robolectric's native graphics run.
 */
@RunWith(StartApp.Host::class)
class StartApp {
    /** Robolectric, with its native graphics where it serves them for this machine (none on Linux Arm). */
    class Host(testClass: Class<*>) : RobolectricTestRunner(testClass) {
        companion object {
            init {
                // read by Robolectric when the runner is built, so it is set as this class loads
                val os = System.getProperty("os.name").lowercase().let { if (it.startsWith("mac")) "mac" else if (it.startsWith("win")) "windows" else "linux" }
                val arch = System.getProperty("os.arch").let { if (it == "amd64") "x86_64" else if (it == "arm64") "aarch64" else it }
                if (Host::class.java.classLoader.getResource("native/$os/$arch/") != null) System.setProperty("robolectric.graphicsMode", "NATIVE")
            }
        }
    }

    @Test
    fun start() {
        val backend = TestApp.startBackend()
        println("backend stand-in: " + backend.url())
        val root = TestApp.launch().get().window.decorView
        print(TestApp.viewTree(root))
        runCatching {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screen drawn to target/start-screen.png")
        }.onFailure { println("no screen image: $it") }
        TestApp.stopBackend()
    }
}
