package unnamed

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.busfy.phone.R

object AddressDialogHelper {
    /** Choice for a saved address: search a new one or clear it. */
    fun showSearchOrClear(activity: FragmentActivity, onSearch: () -> Unit, onClear: () -> Unit) {
        AlertDialog.Builder(activity)
            .setItems(arrayOf(activity.getString(R.string.dlg_address_search), activity.getString(R.string.dlg_address_clear))) { _, which ->
                if (which == 0) onSearch() else onClear()
            }
            .show()
    }
}
