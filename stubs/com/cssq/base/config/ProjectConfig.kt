// Stand-in for the maker's base library: com.cssq.base.config.ProjectConfig, read from /stubdata/project_config.json.
package com.cssq.base.config

import android.app.Activity
import com.google.gson.Gson

object ProjectConfig {
    class Config(val transportKey: String, val isShowAdIcon: Boolean, val isBlackAd: Boolean)

    val config: Config = javaClass.getResourceAsStream("/stubdata/project_config.json")!!.reader().use {
        Gson().fromJson(it, Config::class.java)
    }

    var topActivity: Activity? = null
}
