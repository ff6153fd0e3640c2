/*
 * Holds a signed-in user's id, token, profile details and VIP status and period, with every field
 * nullable.
 */
package com.tellenix.mobiletravel.repository.bean

import androidx.annotation.Keep

/**
 * Only nickname, headImgUrl, mobile and openId are var, so just these can change after
 * construction.
 */
@Keep
data class LoginInfoModel(val valid: String?,
                          val id: String?,
                          var nickname: String?,
                          var headImgUrl: String?,
                          val token: String?,
                          var mobile: String?,
                          var openId: String?,
                          val vipStartTime: String?,
                          val vipExpireTime: String?,
                          val isForeverVip: Boolean?,
                          val isVip: Boolean?)
