package com.tellenix.mobiletravel.ui.home.viewmodel

import com.cssq.base.base.BaseViewModel
import com.cssq.base.base.BaseRepository

/**
 * 位置搜索
 */
class LocationSearchActivityViewModel : BaseViewModel<BaseRepository>()
