/*
 * Holds the nullable city code that selectCity stores, or empty when absent.
 */
package com.tellenix.mobiletravel.repository.bean

import androidx.annotation.Keep

@Keep
data class GaoDeCityCodeBean(val citycode: String?)
