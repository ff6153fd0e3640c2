package com.tellenix.mobiletravel.ui.home.viewmodel

import com.cssq.base.base.BaseViewModel
import com.cssq.base.base.BaseRepository

/**
 * 导航目的地选择
 */
class NavDestinationActivityViewModel : BaseViewModel<BaseRepository>()
