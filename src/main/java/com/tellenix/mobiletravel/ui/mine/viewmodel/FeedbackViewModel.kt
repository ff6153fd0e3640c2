/*
 * Posts feedback from viewModelScope. The text goes into a form map under "content", and the
 * repository result is passed to success, carrying the caller's callback, and then to
 * handleDefaultErrorWithToast.
 */
package com.tellenix.mobiletravel.ui.mine.viewmodel

import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import kotlinx.coroutines.launch
import unnamed.NetRepository
import unnamed.handleDefaultErrorWithToast
import unnamed.success

class FeedbackViewModel : BaseViewModel<NetRepository>() {
    fun doFeedback(content: String, callback: () -> Unit) {
        viewModelScope.launch {
            val param = HashMap<String, Any>()
            param["content"] = content
            repository.doFeedback(param).success { callback() }.handleDefaultErrorWithToast()
        }
    }
}
