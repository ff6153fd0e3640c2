// Stand-in for the maker's base library: com.cssq.base.util.Utils.
package com.cssq.base.util

import android.app.ActivityThread
import android.app.Application

object Utils {
    @JvmStatic
    fun getApp(): Application = ActivityThread.currentApplication()
}
