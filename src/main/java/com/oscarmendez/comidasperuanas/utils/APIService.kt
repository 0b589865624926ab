/*
 * Retrofit endpoints of the backend: the ad codes for an app id, and the list of contents.
 */
package com.oscarmendez.comidasperuanas.utils

import app.models.AdsCodesResponse
import app.models.Content
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface APIService {
    @GET("ads/{appId}")
    fun getAdsCodes(@Path("appId") appId: String): Call<AdsCodesResponse>

    @GET("contents")
    fun getContents(): Call<List<Content>>
}
