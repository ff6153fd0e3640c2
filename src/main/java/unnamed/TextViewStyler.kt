/*
 * Puts one drawable at the start or end of a TextView, or clears all four sides. Relative sides
 * are used, so right-to-left layouts mirror the drawable.
 */
package unnamed

import android.widget.TextView
import androidx.annotation.DrawableRes

/** Compound drawables of a TextView. */
object TextViewStyler {
    fun setDrawable(tv: TextView, @DrawableRes res: Int) = tv.setCompoundDrawablesRelativeWithIntrinsicBounds(res, 0, 0, 0)

    fun setDrawableEnd(tv: TextView, @DrawableRes res: Int) = tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, res, 0)

    fun clearDrawable(tv: TextView) = tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
}
