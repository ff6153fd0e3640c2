/*
 * Visibility setters that do nothing on a null view, plus TextView extensions for bold or normal
 * weight. The bottom-drawable extension clears the other three sides.
 */
package unnamed

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes

object ViewUtils {
    fun visible(v: View?) { v?.visibility = View.VISIBLE }

    fun gone(v: View?) { v?.visibility = View.GONE }

    fun invisible(v: View?) { v?.visibility = View.INVISIBLE }
}

fun TextView.setBoldText() = setTypeface(null, Typeface.BOLD)

fun TextView.setNormalText() = setTypeface(null, Typeface.NORMAL)

fun TextView.setBottomDrawable(@DrawableRes res: Int) = setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, res)
