/*
 * Holds sunrise and sunset as nullable strings, kept under shrinking.
 */
package com.tellenix.mobiletravel.repository.bean

import androidx.annotation.Keep

@Keep
data class SunriseBean(val sunrise: String?, val sunset: String?)
