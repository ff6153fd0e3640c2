/*
 * Carries VIP status and period, with each field nullable.
 */
package com.tellenix.mobiletravel.repository.bean

import androidx.annotation.Keep

@Keep
data class MemberInfo(val isVip: Boolean?, val isForeverVip: Boolean?, val vipStartTime: String?, val vipExpireTime: String?)
