/*
 * Pairs a business id with an IP and city, all defaulting to null.
 */
package com.tellenix.mobiletravel.repository.bean

import androidx.annotation.Keep

@Keep
data class ReportIpBean(val businessId: String? = null, val ip: String? = null, val ipCity: String? = null)
