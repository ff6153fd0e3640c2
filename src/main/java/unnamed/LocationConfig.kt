package unnamed

import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import com.cssq.base.util.Utils

object LocationConfig {
    /** Whether the device's location switch is on. */
    fun isLocationEnabled(): Boolean =
        LocationManagerCompat.isLocationEnabled(Utils.getApp().getSystemService(LocationManager::class.java))
}
