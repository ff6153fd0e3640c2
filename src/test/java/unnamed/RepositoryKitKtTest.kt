/*
 * Checks the request wrapper and the Result helpers. request must turn a BaseResponse into
 * Success, Failure or Error, and must give nothing once its coroutine is cancelled. The success
 * and handleFailureOrError blocks must run only on their own branch. handleDefaultErrorWithToast
 * must choose its toast text by branch and by its flag, which Robolectric's ShadowToast records.
 */
package unnamed

import com.cssq.base.net.BaseResponse
import com.cssq.base.net.Result
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class RepositoryKitKtTest {

    /**
     * Runs request on a block under runBlocking and returns its Result.
     */
    private fun <T> requestOf(block: () -> BaseResponse<T>) = runBlocking { request { block() } }

    private fun toastAfter(block: () -> Unit): String? {
        // The reset stops a toast from an earlier call from being read; the result is null if no
        // toast was shown.
        ShadowToast.reset()
        block()
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun requestTurnsResponsesIntoResults() {
        assertEquals(Result.Success("bus"), requestOf { BaseResponse(200, "ok", "bus") })
        assertEquals(Result.Failure(500, "busy"), requestOf { BaseResponse(500, "busy", "ignored") })
        // A 200 response with null data counts as a failure with code -10001.
        assertEquals(Result.Failure(-10001, "返回数据错误"), requestOf { BaseResponse<String>(200, "ok", null) })
        val boom = IllegalStateException("boom")
        assertEquals(Result.Error(boom), requestOf<String> { throw boom })
        var late: Result<String>? = null
        // The coroutine is cancelled after 50 ms while request is still in its 5 s delay, so late
        // is never assigned.
        runBlocking { launch { late = request { delay(5_000); BaseResponse(200, "ok", "late") } }.apply { delay(50); cancel() } }
        assertNull(late)
    }

    @Test
    fun successAndFailureBlocksRunOnTheirBranchesOnly() = runBlocking {
        val seen = mutableListOf<String>()
        val results = listOf(Result.Success("a"), Result.Failure(1, "f"), Result.Error(RuntimeException("e")))
        for (result in results) {
            result.success { seen += "success:$it" }
            // With false, the block runs for Failure and Error but not for Success.
            result.handleFailureOrError(false) { seen += "failed:${result.javaClass.simpleName}" }
        }
        assertEquals(listOf("success:a", "failed:Failure", "failed:Error"), seen)
    }

    @Test
    fun defaultErrorHandlingToastsByBranch() {
        assertEquals("busy", toastAfter { Result.Failure(500, "busy").handleDefaultErrorWithToast() })
        // The false argument suppresses the toast for a Failure, while an Error still shows its
        // message.
        assertNull(toastAfter { Result.Failure(500, "busy").handleDefaultErrorWithToast(false) })
        assertNull(toastAfter { Result.Success("a").handleDefaultErrorWithToast() })
        assertEquals("boom", toastAfter { Result.Error(RuntimeException("boom")).handleDefaultErrorWithToast(false) })
        val http = HttpException(Response.error<Any>(404, "".toResponseBody()))
        // An HttpException shows its status code, here "404".
        assertEquals("404", toastAfter { Result.Error(http).handleDefaultErrorWithToast(false) })
        assertEquals("服务器请求超时", toastAfter { Result.Error(java.net.ConnectException()).handleDefaultErrorWithToast() })
        // With true, handleFailureOrError shows the failure's message as a toast.
        assertEquals("x", toastAfter { Result.Failure(1, "x").handleFailureOrError(true) {} })
    }
}
