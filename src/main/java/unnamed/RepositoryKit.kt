/*
 * Turns network calls into Result values and adds chainable handlers for them. request runs a
 * block that returns a BaseResponse on the IO dispatcher and maps the outcome to Success, Failure
 * or Error. The success, handleFailureOrError and handleDefaultErrorWithToast helpers each return
 * the same Result, so they can be chained. The default handlers log and show toasts: a Failure
 * shows its errorMsg, and an Error shows a message chosen by exception type. Three Api instances
 * are built from RetrofitFactory when the file's properties are initialised.
 */
package unnamed

import com.cssq.base.net.BaseResponse
import com.cssq.base.net.Result
import com.cssq.base.net.RetrofitFactory
import com.cssq.base.util.LogUtil
import com.cssq.base.util.ToastUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException

//region 仓库层快捷链

/**
 * 打印 & 弹出 默认错误信息
 *
 * @param showToastable 是否弹出 Toast
 */
fun <T> Result<T>.handleDefaultErrorWithToast(showToastable: Boolean = true) =
    apply {
        // showToastable only decides whether a Failure shows a toast; handleDefaultError shows a
        // toast for every Error either way.
        logFailure(showToastable)
        handleDefaultError()
    }


/**
 * 默认错误处理
 *
 */
private fun <T> Result<T>.handleDefaultError() = apply {
    if (this is Result.Error) {
        val ex = this.throwable
        // HttpException is checked first because it is itself a RuntimeException and would
        // otherwise fall into the next branch; for example, a 503 response shows "503".
        when (ex) {
            is HttpException -> {
                ToastUtil.showShort(ex.code().toString())
            }
            is RuntimeException -> {
                // Any other unchecked exception shows its own message, or the generic text when
                // its message is null.
                ToastUtil.showShort(ex.message ?: "网络出现点问题")
            }
            is ConnectException -> {
                ToastUtil.showShort("服务器请求超时")
            }
            is SocketTimeoutException -> {
                ToastUtil.showShort("服务器响应超时")
            }
            is SSLHandshakeException -> {
                ToastUtil.showShort("安全证书异常")
            }
            is UnknownHostException -> {
                ToastUtil.showShort("未知的主机或服务器")
            }
            else -> {
                ToastUtil.showShort("网络出现点问题")
            }
        }
        LogUtil.d("defaultError ： ${this.throwable}")
    }
}


/**
 * 默认业务错误处理
 * @param showToastable 是否弹出 Toast
 */
private fun <T> Result<T>.logFailure(showToastable: Boolean) =
    apply {
        if (this is Result.Failure) {
            LogUtil.d("defaultFailed ： $errorMsg")
            if (showToastable) {
                ToastUtil.showShort(errorMsg.toString())
            }
        }
    }

/**
 * 失败或异常时先做默认处理，再执行 block
 *
 * @param showToastable 是否弹出 Toast
 */
fun <T> Result<T>.handleFailureOrError(
    showToastable: Boolean = true,
    block: () -> Unit
) = apply {
    if (this is Result.Failure || this is Result.Error) {
        logFailure(showToastable)
        handleDefaultError()
        // block runs only after the default logging and toasts, and never for Success.
        block()
    }
}

//endregion 仓库层快捷链

//region worker
private val driverApi: Api =
    RetrofitFactory.getInstance().create(false, "http://drivertest-api.example/", Api::class.java)

private val weatherApi: Api =
    RetrofitFactory.getInstance().create(true, "https://weather-api.example/", Api::class.java)

private val photoApi: Api =
    RetrofitFactory.getInstance().create(true, "http://test-photo-api.example/api/", Api::class.java)

val driverTestApi: Api
    get() = driverApi

val weatherRetrofitApi: Api
    get() = weatherApi

val photoRetrofitApi: Api
    get() = photoApi

/**
 * 在 IO 线程执行请求，并把响应转换为 Result
 */
suspend fun <T> request(
    block: suspend () -> BaseResponse<T>
): Result<T> {
    // Any exception thrown by block is caught here and turned into Result.Error below; the
    // caller's cancellation is thrown on.
    val result = runCatching {
        // The IO dispatcher keeps the blocking call off the caller's thread, and the result comes
        // back on the caller's context.
        withContext(Dispatchers.IO) { block.invoke() }
    }
    if (result.isSuccess) {
        val response = result.getOrThrow()
        val code = response.code
        // Any code other than 200 counts as a business failure even when data is present; for
        // example, code 401 gives Failure(401, msg).
        return if (code != 200) {
            Result.Failure(code, response.msg)
        } else {
            // A 200 response with null data is still a failure, reported with the fixed code
            // -10001.
            val data = response.data ?: return Result.Failure(-10001, "返回数据错误")
            Result.Success(data)
        }
    }
    (result.exceptionOrNull() as? CancellationException)?.let { throw it }
    // A failed runCatching always holds an exception, so the RuntimeException fallback only
    // satisfies the non-null type.
    return Result.Error(result.exceptionOrNull() ?: RuntimeException())
}

/**
 * 成功时执行 block
 */
suspend fun <T> Result<T>.success(block: suspend (T) -> Unit) = apply {
    if (this is Result.Success) {
        // Failure and Error pass through unchanged, and the same Result is returned for further
        // chaining.
        block(data)
    }
}

//endregion worker
