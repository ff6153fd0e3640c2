/*
 * Class with no fields or members; @Keep stops shrinking from removing it.
 */
package com.tellenix.mobiletravel.repository.bean

import androidx.annotation.Keep

@Keep
class CenterInfoBean
