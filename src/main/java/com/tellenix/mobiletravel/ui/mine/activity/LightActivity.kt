/*
 * Shows a flashlight screen whose one button toggles the device torch and swaps the lamp and
 * button images to match. A click checks the camera-flash system feature, flips isFlashOn, then
 * calls setTorch. On API 23 and up, setTorch uses CameraManager torch mode; below that it uses the
 * older Camera parameters. Either path may write isFlashOn back when switching fails, so the
 * images are chosen after the call. The legacy path keeps its Camera in the camera field while the
 * torch is on, and releaseCamera frees it when the torch goes off or the screen is destroyed.
 */
package com.tellenix.mobiletravel.ui.mine.activity

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Camera
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import com.busfy.phone.R
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.tellenix.mobiletravel.databinding.ActivityLightBinding

class LightActivity : AdBaseActivity<BaseViewModel<*>, ActivityLightBinding>() {

    //定义手电筒是否开启标志位
    private var isFlashOn = false
    /**
     * Only the legacy path sets this; it stays open while the torch is lit and is null again after
     * releaseCamera.
     */
    private var camera: Camera? = null

    /**
     * 判断设备是否有闪光灯
     */
    fun hasFlash(context: Context): Boolean {
        val packageManager = context.packageManager
        return packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_light
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.apply {
            toolbar.tvTitle.text = "手电筒"
            toolbar.ivBack.setOnClickListener {
                onCloseClicked(it)
            }
            btnSwitch.setOnClickListener {
                onToggleClicked(this, it)
            }
        }
    }

    private fun onCloseClicked(v: View) {
        finish()
    }

    private fun onToggleClicked(binding: ActivityLightBinding, v: View) {
        if (hasFlash(this)) {
            // The flag is flipped first because setTorch takes the requested state as its argument
            // and writes the flag back only on failure.
            isFlashOn = !isFlashOn
            // 开关失败时 setTorch 会把标志位改回，图标随标志位显示
            setTorch(isFlashOn)
            if (!isFlashOn) {
                binding.ivLight.setImageResource(R.drawable.light_close)
                binding.btnSwitch.setImageResource(R.drawable.light_button_close)
            } else {
                binding.ivLight.setImageResource(R.drawable.light_open)
                binding.btnSwitch.setImageResource(R.drawable.light_button_open)
            }
        } else {
            showToast("此设备不支持开启手电筒")
        }
    }

    fun setTorch(on: Boolean) {
        // Build.VERSION_CODES.M is API 23, the level that added CameraManager.setTorchMode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setTorchCamera2(this, on)
        } else {
            setTorchLegacy(on)
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun setTorchCamera2(context: Context, enabled: Boolean) {
        val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        try {
            val listCameras = manager.cameraIdList
            // The torch is switched on the first camera id the manager reports.
            val cameraId = listCameras[0]
            manager.setTorchMode(cameraId, enabled)
        } catch (e: CameraAccessException) {
            e.printStackTrace()
            // On failure the flag returns to its state before the request; for example, a failed
            // turn-on leaves isFlashOn false, so the closed images are shown.
            isFlashOn = !enabled
        }
    }

    fun setTorchLegacy(enabled: Boolean) {
        try {
            camera = Camera.open()
            val parameters = camera?.parameters
            parameters?.flashMode = if (enabled) Camera.Parameters.FLASH_MODE_TORCH else
                Camera.Parameters.FLASH_MODE_OFF
            camera?.setParameters(parameters)
            camera?.startPreview()
        } catch (e: RuntimeException) {
            // 相机不可用时手电筒保持关闭，相机随即释放
            isFlashOn = false
        } finally {
            // When the torch is turned off, or opening failed, the camera is released. When it is
            // turned on, the camera stays held so the torch stays lit.
            if (!isFlashOn) releaseCamera()
        }
    }

    private fun releaseCamera() {
        // When camera is null, as on the Camera2 path, nothing is stopped or released.
        camera?.apply {
            stopPreview()
            release()
        }
        camera = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees a camera still held by the legacy path when the screen closes with the torch on.
        releaseCamera()
    }


    override fun initDataObserver() {
    }

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar
}
