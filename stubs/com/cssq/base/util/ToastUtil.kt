// Stand-in for the maker's base library: com.cssq.base.util.ToastUtil.
package com.cssq.base.util

import android.widget.Toast

object ToastUtil {
    @JvmStatic
    fun showShort(msg: String) {
        Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show()
    }
}
