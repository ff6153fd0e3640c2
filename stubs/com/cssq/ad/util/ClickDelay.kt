// Stand-in for the maker's ad library: com.cssq.ad.util.clickDelay (a click that ignores repeats within 500 ms).
package com.cssq.ad.util

import android.os.SystemClock
import android.view.View

private var lastClickTime = 0L

fun View.clickDelay(action: () -> Unit) = setOnClickListener {
    val now = SystemClock.elapsedRealtime()
    if (now - lastClickTime >= 500L) {
        lastClickTime = now
        action()
    }
}
