/*
 * A Retrofit service interface whose suspend methods each return a BaseResponse around the decoded
 * body. The POST calls are form-encoded and take their fields from a HashMap, so callers name the
 * fields, as FeedbackViewModel does with "content". The GET calls take named query parameters.
 */
package unnamed

import com.cssq.base.net.BaseResponse
import com.tellenix.mobiletravel.repository.bean.BusLineBean
import com.tellenix.mobiletravel.repository.bean.CityBean
import com.tellenix.mobiletravel.repository.bean.GaoDeCityCodeBean
import com.tellenix.mobiletravel.repository.bean.SunriseBean
import com.tellenix.mobiletravel.repository.bean.WeatherBean
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface Api {

    @FormUrlEncoded
    @POST("city/code")
    suspend fun getGaoDeCityCode(@FieldMap body: HashMap<String, Any>): BaseResponse<GaoDeCityCodeBean>

    @FormUrlEncoded
    @POST("feedback/add")
    suspend fun doFeedback(@FieldMap body: HashMap<String, Any>): BaseResponse<Any>

    @FormUrlEncoded
    @POST("weather/query")
    suspend fun getWeatherInfo(@FieldMap body: HashMap<String, Any>): BaseResponse<WeatherBean>

    @FormUrlEncoded
    @POST("weather/sun")
    suspend fun getSunriseAndSunset(@FieldMap body: HashMap<String, Any>): BaseResponse<SunriseBean>

    /**
     * Both values are sent unchanged as the type and email query parameters.
     */
    @GET("city/list")
    suspend fun fetchCities(@Query("type") type: String, @Query("email") email: String): BaseResponse<ArrayList<CityBean>>

    /**
     * cityId is sent as a number; sign is passed through as given and is not computed here.
     */
    @GET("transport/lines")
    suspend fun queryBusLines(@Query("method") method: String, @Query("account") account: String,
                              @Query("cityid") cityId: Int, @Query("keyword") keyword: String,
                              @Query("sign") sign: String): BaseResponse<List<BusLineBean>>
}
