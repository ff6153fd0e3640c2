/*
 * Converts dp to whole pixels with the app's screen density.
 */
package unnamed

import com.cssq.base.util.Utils

object DimensionUtils {
    /**
     * Adding 0.5 before truncating rounds the result: 10 dp at density 2.75 gives 27.5 + 0.5,
     * which becomes 28.
     */
    fun dp(value: Int): Int = (value * Utils.getApp().resources.displayMetrics.density + 0.5f).toInt()
}
