/*
 * Exposes the Api bus line query as a suspend call. All five arguments are passed through, and the
 * base class's request turns the response into a Result.
 */
package unnamed

import com.cssq.base.base.BaseRepository
import com.cssq.base.net.Result
import com.tellenix.mobiletravel.repository.bean.BusLineBean

/** 公交线路查询 */
class BusLineRepository : BaseRepository {

    suspend fun queryBusLines(method: String, account: String, cityId: Int, keyword: String,
                              sign: String): Result<List<BusLineBean>> =
        request { driverTestApi.queryBusLines(method, account, cityId, keyword, sign) }
}
