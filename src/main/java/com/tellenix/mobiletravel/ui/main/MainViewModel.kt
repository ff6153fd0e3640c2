/*
 * Empty view model for MainActivity, typed to AppRepository through BaseViewModel.
 */
package com.tellenix.mobiletravel.ui.main

import com.cssq.base.base.BaseViewModel
import unnamed.AppRepository

class MainViewModel : BaseViewModel<AppRepository>() {}
