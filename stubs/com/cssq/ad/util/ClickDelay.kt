// Stand-in for the maker's ad library: com.cssq.ad.util.clickDelay (a click that ignores repeats within 500 ms).
package com.cssq.ad.util

import android.os.SystemClock
import android.view.View

fun View.clickDelay(action: () -> Unit) {
    var lastClickTime = Long.MIN_VALUE / 2
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= 500L) {
            lastClickTime = now
            action()
        }
    }
}
