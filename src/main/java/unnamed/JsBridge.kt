package unnamed

import android.webkit.JavascriptInterface

/** Object the subway page reaches as window.webJs; ready() tells the host the page can take a city. */
class JsBridge(private val callback: Callback) {

    @JavascriptInterface
    fun ready() {
        callback.resume()
    }

    interface Callback {
        fun resume()
    }
}
