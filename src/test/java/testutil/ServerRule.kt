package testutil

import android.os.Looper
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import stubserver.ApiStubServer

/** Starts the stub API server once per JVM and points RetrofitFactory at it (busfy.api.url). */
class ServerRule : ExternalResource() {
    override fun before() {
        url
    }

    companion object {
        val url: String by lazy { ApiStubServer.start().also { System.setProperty("busfy.api.url", it) } }

        /** Runs the main looper until [done] holds or [timeoutMs] passes; returns [done]'s last value. */
        fun waitFor(timeoutMs: Long = 5000, done: () -> Boolean): Boolean {
            val end = System.currentTimeMillis() + timeoutMs
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                if (done()) return true
                Thread.sleep(10)
            }
            return done()
        }
    }
}
