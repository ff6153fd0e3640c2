/*
 * Empty view model for MainActivity, typed to BaseRepository through BaseViewModel.
 */
package com.tellenix.mobiletravel.ui.main

import com.cssq.base.base.BaseViewModel
import com.cssq.base.base.BaseRepository

class MainViewModel : BaseViewModel<BaseRepository>() {}
