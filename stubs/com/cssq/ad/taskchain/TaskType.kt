// Stand-in for the maker's ad library: com.cssq.ad.taskchain.TaskType.
package com.cssq.ad.taskchain

enum class TaskType(val isAd: Boolean) {
    INTERSTITIAL_1(true),
    INTERSTITIAL_2(true),
    CUSTOM_1(false),
    PRIVACY(false)
}
