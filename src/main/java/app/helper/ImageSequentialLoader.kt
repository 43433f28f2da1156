/*
 * Loads queued images one at a time in a main-thread coroutine. Each item's URL is loaded into its
 * view with Coil, and the request is awaited before handleLoadError and cleanUp run on that view.
 * Only then is the next item taken from pendingQueue.
 */
package app.helper

import android.util.Log
import app.ui.home.cleanUp
import app.ui.home.handleLoadError
import coil.load
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.LinkedList
import java.util.Queue

class ImageSequentialLoader {
    var pendingQueue: Queue<ImageItem> = LinkedList()

    fun load() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Any exception ends the loop and is only printed, so items still queued stay
                // there until load is called again.
                while (pendingQueue.size > 0) {
                    val item = pendingQueue.poll()!!
                    loadAnImage(item)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    suspend fun loadAnImage(item: ImageItem) {
        val job = withContext(Dispatchers.IO) {
            item.imageView.load(item.url)
        }
        Log.d("ImageSequentialLoader", "Loading.. ${item.url}")
        job.await()
        handleLoadError(item.imageView)
        cleanUp(item.imageView)
        item.imageView.invalidate()
    }
}
