/*
 * Builds the app's fixed-layout dialogs on one private helper. That helper inflates a data-binding
 * layout, wraps it in a non-cancellable, full-width Dialog and passes the binding and that Dialog
 * to a setup lambda before showing it. Each public layout method wires its buttons in that lambda,
 * dismissing the dialog before it calls the caller's callback. Agreement links open in
 * WebViewActivity, while the confirm and share methods use the platform AlertDialog and the system
 * chooser.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.busfy.phone.R
import com.cssq.ad.util.ProjectJsonConfig
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.util.ToastUtil
import com.tellenix.mobiletravel.databinding.DialogGuideBinding
import com.tellenix.mobiletravel.databinding.DialogPermissionNearbyTipsBinding
import com.tellenix.mobiletravel.databinding.DialogPermissionTipsBinding
import com.tellenix.mobiletravel.databinding.DialogToSetOpenBinding
import com.tellenix.mobiletravel.databinding.DialogYinsiConfirmBinding
import com.tellenix.mobiletravel.databinding.DialogYinsiNewBinding
import com.tellenix.mobiletravel.ui.web.WebViewActivity

/** The app's dialogs. */
object DialogHelper {
    /**
     * The dialog is shown right away and returned. init runs with the binding as receiver after
     * the window is set up and before show(), so listeners are in place before the user can touch
     * anything. Because setCancelable(false) blocks back and outside taps, the dialog closes only
     * through dismiss() on the returned Dialog, for example from a listener set in init.
     */
    private fun <T : ViewDataBinding> show(activity: Activity, @LayoutRes layout: Int, gravity: Int = Gravity.CENTER,
                                           init: T.(Dialog) -> Unit): Dialog {
        val binding = DataBindingUtil.inflate<T>(activity.layoutInflater, layout, null, false)
        return Dialog(activity).apply {
            setContentView(binding.root)
            setCancelable(false)
            // The transparent window background lets the layout's own shape show. MATCH_PARENT
            // width with WRAP_CONTENT height makes the dialog span the screen and be as tall as
            // its content, placed by the given gravity.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.setGravity(gravity)
            binding.init(this)
            show()
        }
    }

    /**
     * Passes the address to WebViewActivity under the "url" extra key.
     */
    private fun openLink(activity: Activity, url: String) =
        activity.startActivity(Intent(activity, WebViewActivity::class.java).putExtra("url", url))

    /** Privacy agreement; with [strict] the check box must be ticked before agreeing. Refusing twice closes the activity. */
    fun showAgreementDialog(activity: Activity, strict: Boolean, onAgree: () -> Unit) =
        show<DialogYinsiNewBinding>(activity, R.layout.dialog_yinsi_new) { dialog ->
            tvAgreement.setOnClickListener { openLink(activity, ProjectJsonConfig.serviceLink) }
            tvAgreement1.setOnClickListener { openLink(activity, ProjectJsonConfig.policyLink) }
            (activity as? AdBaseActivity<*, *>)?.adStartFeed(adContent)
            llAllow.setOnClickListener {
                // In strict mode an unticked box only shows a toast and leaves the dialog open.
                // Otherwise the dialog is dismissed first and then onAgree runs.
                if (strict && !checkBox.isChecked) {
                    ToastUtil.showShort(activity.getString(R.string.dlg_check_agreement))
                } else {
                    dialog.dismiss()
                    onAgree()
                }
            }
            // Refusing does not close the first dialog; a confirm dialog is stacked over it. Both
            // of its buttons dismiss both dialogs, so agreeing here calls onAgree without the
            // check-box test, even in strict mode.
            tvNotAllow.setOnClickListener {
                show<DialogYinsiConfirmBinding>(activity, R.layout.dialog_yinsi_confirm) { confirm ->
                    tvAllow.setOnClickListener {
                        confirm.dismiss()
                        dialog.dismiss()
                        onAgree()
                    }
                    tvNotAllow.setOnClickListener {
                        confirm.dismiss()
                        dialog.dismiss()
                        activity.finish()
                    }
                }
            }
        }

    /**
     * Each button closes the dialog before its callback runs; since the dialog cannot be
     * cancelled, these two buttons are the only way out.
     */
    fun showGuideDialog(activity: Activity, onConfirm: () -> Unit, onCancel: () -> Unit) =
        show<DialogGuideBinding>(activity, R.layout.dialog_guide) { dialog ->
            tvSure.setOnClickListener { dialog.dismiss(); onConfirm() }
            tvCancel.setOnClickListener { dialog.dismiss(); onCancel() }
        }

    /** Shown when a permission was refused before: [onGo] opens the app's settings. */
    fun showPermissionSettingDialog(activity: Activity, type: PermissionType, onGo: () -> Unit) =
        show<DialogToSetOpenBinding>(activity, R.layout.dialog_to_set_open) { dialog ->
            tvPermission.setText(when (type) { PermissionType.LOCATION -> R.string.dlg_permission_location_setting })
            // Cancel only closes the dialog; the caller gets no callback for it.
            tvCancel.setOnClickListener { dialog.dismiss() }
            tvSure.setOnClickListener { dialog.dismiss(); onGo() }
        }

    /** Why location is asked, shown at the top while the system prompt is open. */
    fun showLocationRequestDialog(activity: Activity) =
        show<DialogPermissionTipsBinding>(activity, R.layout.dialog_permission_tips, Gravity.TOP) {}

    /**
     * Like the location request dialog, this one sits at the top and has no listeners wired. A
     * caller must keep the returned Dialog to dismiss it, since it cannot be cancelled.
     */
    fun showLocationTipDialog(activity: Activity) =
        show<DialogPermissionNearbyTipsBinding>(activity, R.layout.dialog_permission_nearby_tips, Gravity.TOP) {}

    /**
     * Unlike the helper's dialogs, this platform AlertDialog can be cancelled by back or an
     * outside tap. The cancel button has no listener and just closes it, so onConfirm runs only
     * from the positive button.
     */
    fun showConfirm(activity: Activity, title: String, onConfirm: () -> Unit) {
        AlertDialog.Builder(activity).setMessage(title)
            .setNegativeButton(R.string.dlg_cancel, null)
            .setPositiveButton(R.string.dlg_confirm) { _, _ -> onConfirm() }
            .show()
    }

    /** The system share sheet with the app's name. */
    fun showShareDialog(activity: Activity) {
        // The only text sent is the app's label as loaded from the package manager. createChooser
        // always shows the picker, titled with dlg_share.
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, activity.applicationInfo.loadLabel(activity.packageManager).toString())
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.dlg_share)))
    }
}
