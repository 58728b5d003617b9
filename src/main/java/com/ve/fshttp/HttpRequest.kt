/*
 * Builds Retrofit service proxies against baseUrl, and all of them share one lazily created
 * OkHttpClient with 15-second connect and read timeouts. Reply bodies are read with Gson. baseUrl
 * is read on each getService call, so calling it before assignment throws
 * UninitializedPropertyAccessException.
 */
package com.ve.fshttp

import com.google.gson.Gson
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

object HttpRequest {

    /**
     * Server root, set by the application from the api_base_url resource.
     */
    lateinit var baseUrl: String

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Replies are read with Gson; an untyped (Any) reply comes back as the parsed JsonElement.
     */
    private object JsonConverterFactory : Converter.Factory() {
        private val gson = Gson()

        override fun responseBodyConverter(
            type: Type,
            annotations: Array<out Annotation>,
            retrofit: Retrofit
        ): Converter<ResponseBody, *> = Converter<ResponseBody, Any> { body ->
            body.use {
                // Any::class.java is java.lang.Object, so a reply declared as Any gets the raw
                // JsonElement. use closes the body even when parsing throws.
                if (type == Any::class.java) JsonParser.parseReader(it.charStream())
                else gson.fromJson(it.charStream(), type)
            }
        }
    }

    /**
     * Each call builds a new Retrofit over the shared client. Retrofit rejects a baseUrl whose
     * path does not end in '/'.
     */
    fun <T> getService(service: Class<T>): T = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(JsonConverterFactory)
        .build()
        .create(service)
}
