/*
 * Retrofit contract for token renewal alone, used through AuthorizationRepository.
 */
package com.cyronor.custsvcs.srpmpower.services

import com.cyronor.custsvcs.srpmpower.services.responses.LoginResponse

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AuthorizarionService{
    /**
     * The leading slash makes the path replace the base URL's path instead of appending to it.
     */
    @FormUrlEncoded
    @POST("/myaccountapi/token")
    fun renewToken(@Field("refresh_token") refresh_token: String, @Field("grant_type") grant_type: String = "refresh_token"): Call<LoginResponse>
}
