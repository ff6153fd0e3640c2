/*
 * Bus line record; id and isSelect sit outside the constructor, so equals and copy ignore them.
 */
package com.tellenix.mobiletravel.db.table

import androidx.annotation.Keep

@Keep
data class ThirdBusLineBean(val busLinestrid: String, val busLinenum: String, val busStaname: String,
                            val busStastan: String, val busEndstan: String) {
    var id: Long = 0
    var isSelect = false
}
