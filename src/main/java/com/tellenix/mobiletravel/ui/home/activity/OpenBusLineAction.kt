/*
 * Opens RealtimeBusLineActivity for one bus line, passing the BusLineBean under
 * "ARGUMENT_BUS_LINE"; SearchActivity hands it to insert after a line tap.
 */
package com.tellenix.mobiletravel.ui.home.activity

import android.content.Intent
import com.tellenix.mobiletravel.repository.bean.BusLineBean
import com.tellenix.mobiletravel.ui.realtime.RealtimeBusLineActivity

internal class OpenBusLineAction(private val activity: SearchActivity, private val bean: BusLineBean) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity.requireContext(), RealtimeBusLineActivity::class.java)
        intent.putExtra("ARGUMENT_BUS_LINE", bean)
        activity.startActivity(intent)
    }
}
