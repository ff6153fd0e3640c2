// Stand-in for the maker's base library: com.cssq.base.net.Result.
package com.cssq.base.net

sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Failure(val errorCode: Int, val errorMsg: String?) : Result<Nothing>()
    data class Error(val throwable: Throwable) : Result<Nothing>()
}
