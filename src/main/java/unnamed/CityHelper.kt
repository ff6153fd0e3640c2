/*
 * Fetches the city list through the base repository's request wrapper, passing type and email
 * through unchanged.
 */
package unnamed

import com.cssq.base.base.BaseRepository
import com.cssq.base.net.Result
import com.tellenix.mobiletravel.repository.bean.CityBean

/** 城市列表 */
class CityHelper : BaseRepository {

    suspend fun fetchCities(type: String, email: String): Result<ArrayList<CityBean>> =
        request { driverTestApi.fetchCities(type, email) }
}
