// Stand-in for the maker's ad library: com.cssq.ad.util.Md5Util (real MD5).
package com.cssq.ad.util

import java.security.MessageDigest

object Md5Util {
    @JvmStatic
    fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
