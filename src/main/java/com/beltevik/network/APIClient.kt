package com.beltevik.network

import android.content.Intent
import com.beltevik.util.AppController
import com.beltevik.util.Constants
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Holds the one Retrofit client of the app. The base URL is APIConstants.BASE_URL, or
 * "<server>/api/v2/" when the system property Constants.SERVER_URL_PROPERTY names a server.
 */
object APIClient {

    val apiInterface: APIInterface by lazy {
        Retrofit.Builder()
            .baseUrl(getBaseUrl())
            .client(
                OkHttpClient.Builder()
                    .connectTimeout(Constants.RESPONSE_CONNECT_TIMEOUT, TimeUnit.SECONDS)
                    .readTimeout(Constants.RESPONSE_READ_TIMEOUT, TimeUnit.SECONDS)
                    .writeTimeout(Constants.RESPONSE_WRITE_TIMEOUT, TimeUnit.SECONDS)
                    .addInterceptor(UnauthorizedInterceptor())
                    .build()
            )
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(APIInterface::class.java)
    }

    /**
     * The REST base URL, always ending in "/".
     */
    private fun getBaseUrl(): String {
        val server = System.getProperty(Constants.SERVER_URL_PROPERTY)
        return if (server == null) APIConstants.BASE_URL else server.trimEnd('/') + "/api/v2/"
    }

    /**
     * Sends the ERROR_MESSAGE_RECEIVER broadcast when the server answers HTTP 401, so that
     * ErrorBroadcastReceiver opens ErrorActivity with its logout dialog. The response itself goes
     * on to the caller unchanged.
     */
    private class UnauthorizedInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val response = chain.proceed(chain.request())
            if (response.code() == Constants.SERVER_ERROR_401) {
                val context = AppController.applicationContext
                val intent = Intent(Constants.SERVER_ERROR_BROADCAST_INTENT_FILTER)
                // Explicit package, so the receiver declared in the manifest gets it.
                intent.setPackage(context.packageName)
                intent.putExtra(Constants.SERVER_ERROR_CODE_INTENT_KEY, response.code())
                intent.putExtra(Constants.SERVER_ERROR_MESSAGE_INTENT_KEY, getErrorMessage(response))
                context.sendBroadcast(intent)
            }
            return response
        }

        /**
         * The "message" of the reply envelope, or the HTTP reason phrase when the body has none.
         */
        private fun getErrorMessage(response: Response): String {
            return try {
                JSONObject(response.peekBody(Long.MAX_VALUE).string()).optString("message", response.message())
            } catch (e: JSONException) {
                response.message()
            }
        }
    }
}
