// Stand-in for the maker's base library: com.cssq.base.util.LoadingUtils (a plain loading dialog).
package com.cssq.base.util

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context

object LoadingUtils {
    private var dialog: Dialog? = null

    @JvmStatic
    fun showLoadingDialog(context: Context, msg: String) {
        closeDialog()
        dialog = AlertDialog.Builder(context).setMessage(msg).setCancelable(false).show()
    }

    @JvmStatic
    fun closeDialog() {
        dialog?.dismiss()
        dialog = null
    }
}
