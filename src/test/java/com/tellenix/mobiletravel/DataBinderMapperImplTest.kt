/*
 * Robolectric tests of the generated data-binding mapper. One inflates a real layout through
 * DataBindingUtil and checks the binding class and its fields. The other calls the mapper directly
 * with a root whose tag names a different layout.
 */
package com.tellenix.mobiletravel

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.busfy.phone.R
import com.tellenix.mobiletravel.databinding.FragmentMineBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's mapper binds a layout by its root tag, through DataBindingUtil as the screens use it. */
@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun inflatesALayoutAndBindsTheFieldsItsScreenUses() {
        val binding = DataBindingUtil.inflate<FragmentMineBinding>(
            LayoutInflater.from(context), R.layout.fragment_mine, null, false
        )
        assertEquals(R.id.tv_filling_number, binding.tvFillingNumber.id)
        assertNotNull(binding.layoutFeedback)
        assertTrue(binding is com.tellenix.mobiletravel.databinding.FragmentMineBindingImpl)
    }

    @Test
    fun refusesARootWhoseTagIsWrongAndIgnoresAnUnknownTag() {
        val mapper = DataBinderMapperImpl()
        val root = FrameLayout(context).apply { tag = "layout/fragment_home_0" }
        // The root's tag names fragment_home while fragment_mine is requested, so the mapper
        // throws instead of binding the wrong views.
        val error = runCatching { mapper.getDataBinder(null, root, R.layout.fragment_mine) }.exceptionOrNull()
        assertTrue(error is IllegalArgumentException)
        assertEquals("The tag for fragment_mine is invalid. Received: layout/fragment_home_0", error!!.message)
        // An unknown tag maps to 0 instead of throwing.
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"))
    }
}
