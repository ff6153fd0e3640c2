package unnamed

import com.cssq.base.base.BaseRepository
import com.cssq.base.net.Result
import com.tellenix.mobiletravel.repository.bean.GaoDeCityCodeBean
import com.tellenix.mobiletravel.repository.bean.SunriseBean
import com.tellenix.mobiletravel.repository.bean.WeatherBean

/**
 * Each method passes the body map unchanged to one API; city code and feedback use
 * driverTestApi, weather uses photoRetrofitApi, sunrise uses weatherRetrofitApi.
 */
open class NetRepository : BaseRepository {

    suspend fun getGaoDeCityCode(body: HashMap<String, Any>): Result<GaoDeCityCodeBean> {
        return request {
            driverTestApi.getGaoDeCityCode(body)
        }
    }

    suspend fun doFeedback(body: HashMap<String, Any>): Result<Any> {
        return request {
            driverTestApi.doFeedback(body)
        }
    }

    suspend fun getWeatherInfo(body: HashMap<String, Any>): Result<WeatherBean> {
        return request {
            photoRetrofitApi.getWeatherInfo(body)
        }
    }

    suspend fun getSunriseAndSunset(body: HashMap<String, Any>): Result<SunriseBean> {
        return request {
            weatherRetrofitApi.getSunriseAndSunset(body)
        }
    }

}
