/*
 * Shows the clear button while the search field holds any text, and hides it when the text is
 * empty or null. This happens in onTextChanged; the other two callbacks do nothing.
 */
package com.tellenix.mobiletravel.ui.home.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.tellenix.mobiletravel.databinding.ActivitySearchBinding
import unnamed.ViewUtils

class SearchTextWatcher(private val binding: ActivitySearchBinding) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (!TextUtils.isEmpty(s)) {
            ViewUtils.visible(binding.ivClear)
        } else {
            ViewUtils.gone(binding.ivClear)
        }
    }
}
