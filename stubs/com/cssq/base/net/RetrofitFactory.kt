// Stand-in for the maker's base library: com.cssq.base.net.RetrofitFactory (Retrofit with Gson over OkHttp).
// The system property busfy.api.url, when set, replaces the base URL of every host.
package com.cssq.base.net

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitFactory private constructor() {
    private val client = OkHttpClient()

    fun <T> create(useCommon: Boolean, baseUrl: String, service: Class<T>): T =
        Retrofit.Builder()
            .baseUrl(System.getProperty("busfy.api.url") ?: baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(service)

    companion object {
        private val factory by lazy { RetrofitFactory() }

        @JvmStatic
        fun getInstance(): RetrofitFactory = factory
    }
}
