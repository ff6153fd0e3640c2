// Stand-in for the maker's ad library: com.cssq.ad.startover.AdInit.
package com.cssq.ad.startover

import com.cssq.base.config.ProjectConfig

object AdInit {
    @JvmStatic
    fun isBlackAd(): Boolean = ProjectConfig.config.isBlackAd
}
