/*
 * Requests coarse and fine location permission through PermissionX and shows an explanatory dialog
 * while the request runs. If a request was recorded earlier and permission is still missing, it
 * shows a settings dialog instead, whose action opens this app's details page. The shared dialog
 * field holds the current prompt dialog until the result lambda dismisses it.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.fragment.app.FragmentActivity

import com.cssq.base.util.Utils
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.RequestCallback

object LocationPermissionHelper {
    private val locationPermissions = listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    private var dialog: Dialog? = null

     fun requestLocation(activity : FragmentActivity, callback: RequestCallback?) {
        val type = PermissionType.LOCATION
        val showDialogStatus = PermissionRecord.hasRequested(type.toString())
         //判断是否有位置权限
        val isGranted = hasLocationPermissions()
        // Once a request has been recorded and permission is still missing, PermissionX is skipped
        // and only the settings dialog is offered. The early return leaves the record and the
        // dialog field untouched.
        if (showDialogStatus && !isGranted){
            DialogHelper.showPermissionSettingDialog(activity, type) {
               openAppSettings(activity)
            }
            return
        }
        // This is marked before PermissionX runs, so a later call finds the type recorded whatever
        // the outcome of this request.
        PermissionRecord.markRequested(type.toString())
        // The dialog is kept in the shared field so the result lambda below can reach and dismiss
        // it.
        dialog = DialogHelper.showLocationRequestDialog(activity)
        PermissionX.init(activity) //申请的权限
            .permissions(locationPermissions) //结果回调
            .request { allGranted, grantedList, deniedList ->
                run {
                    // The caller's callback runs before the dialog is dismissed. With a null
                    // callback, only the dismiss happens.
                    callback?.onResult(allGranted, grantedList, deniedList)
                    dialog?.dismiss()
                }
            }
    }
    /**
     * Same flow as requestLocation. The only difference is that the tip dialog is shown instead of
     * the request dialog.
     */
    fun requestLocationAlt(activity : FragmentActivity, callback: RequestCallback?) {
        val type = PermissionType.LOCATION
        val showDialogStatus = PermissionRecord.hasRequested(type.toString())
        //判断是否有位置权限
        val isGranted = hasLocationPermissions()
        if (showDialogStatus && !isGranted){
            DialogHelper.showPermissionSettingDialog(activity, type) {
                openAppSettings(activity)
            }
            return
        }
        PermissionRecord.markRequested(type.toString())
        dialog = DialogHelper.showLocationTipDialog(activity)
        PermissionX.init(activity) //申请的权限
            .permissions(locationPermissions) //结果回调
            .request { allGranted, grantedList, deniedList ->
                run {
                    callback?.onResult(allGranted, grantedList, deniedList)
                    dialog?.dismiss()
                }
            }
    }


    /**
     * Checks against the application context from Utils.getApp(), so no activity is needed.
     */
    fun hasLocationPermissions(): Boolean {
        // True only when PermissionX.isGranted passes for both coarse and fine location.
        return locationPermissions.none { item ->
            !PermissionX.isGranted(
                Utils.getApp(),
                item
            )
        }
    }

    //打开本应用设置界面
    fun openAppSettings(context: Context) {
        val intent = Intent()

        // 如果 ApplicationContext 调用非 Activity 类型的 Context（没有启动模式），必须加入 FLAG_ACTIVITY_NEW_TASK 标记位
        // 在 Activity 类型的 Context 中请勿添加该标记
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS

        // The package URI makes the details settings page open for this app rather than for some
        // other package.
        intent.data = Uri.fromParts("package", context.packageName, null)
        context.startActivity(intent)
    }
}
