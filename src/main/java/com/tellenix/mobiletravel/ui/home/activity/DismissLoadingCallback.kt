/*
 * Ignores the bus line list it receives and only closes the loading dialog; SearchActivity passes
 * it to loadBusLines.
 */
package com.tellenix.mobiletravel.ui.home.activity

import com.cssq.base.util.LoadingUtils
import com.tellenix.mobiletravel.repository.bean.BusLineBean

internal object DismissLoadingCallback : (List<BusLineBean>) -> Unit {
    override fun invoke(value: List<BusLineBean>) {
        LoadingUtils.closeDialog()
    }
}
