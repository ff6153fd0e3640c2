// Stand-in for com.allen.library.shape.ShapeTextView: a TextView drawn by its ShapeBuilder.
package com.allen.library.shape

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class ShapeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {
    val shapeBuilder = ShapeBuilder(this, attrs)
}
