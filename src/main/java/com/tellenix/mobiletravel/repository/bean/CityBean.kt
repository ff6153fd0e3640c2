/*
 * City entry whose all-default constructor allows empty construction; selectCity stores it as
 * JSON.
 */
package com.tellenix.mobiletravel.repository.bean

import androidx.annotation.Keep

@Keep
data class CityBean(var cityid: String? = "", var city: String? = "", var isSelect: Boolean? = false,
                    var isLocation: Boolean? = false, var isHot: Boolean? = false, var pinyin: String = "")
