// Stand-in for the maker's base library: com.cssq.base.net.BaseResponse.
package com.cssq.base.net

class BaseResponse<T>(val code: Int, val msg: String, val data: T?)
