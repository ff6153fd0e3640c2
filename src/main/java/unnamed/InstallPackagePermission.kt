package unnamed

import android.os.Build

class InstallPackagePermission(permissionBuilder: dc0) : z8(permissionBuilder) {

    override fun request() {
        // Prompts only on API 26 or higher when both other checks also pass; otherwise the step
        // just finishes.
        if (a.p() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && a.c() >= Build.VERSION_CODES.O) {
            if (a.activity.getPackageManager().canRequestPackageInstalls()) {
                finish();
                return;
            }
            // With neither callback set, the step finishes without asking.
            if (a.r == null && a.s == null) {
                finish()
            } else {
                val permissionArray: MutableList<String> = mutableListOf("android.permission.REQUEST_INSTALL_PACKAGES")
                val requestPermissionCallback = a.s
                // s takes precedence over r; the !! below holds because one is non-null here.
                if (requestPermissionCallback != null) {
                    requestPermissionCallback.a(b(),permissionArray,true)
                } else {
                    val normalRequestCallback = a.r
                    normalRequestCallback!!.a(b(),permissionArray)
                }
            }
        } else {
            finish()
        }
    }

    override fun a(permissions: MutableList<String?>) {
        a.h(this)
    }

    companion object
}
