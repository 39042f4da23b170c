/*
 * Declares the form-encoded POST to the token endpoint, offered as an RxJava Observable of the
 * full Response and as a plain Retrofit Call.
 */
package com.elbetra.resellers.communication.interfaces;

import com.elbetra.resellers.domain.responses.TokenResponse;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TokenService {
    @POST("token")
    @FormUrlEncoded
    Observable<Response<TokenResponse>> getToken(@Field("username")String email, @Field("password")String password,
                                              @Field("loginType")String deviceType, @Field("grant_type")String grantType);
    /**
     * Same request as getToken, sending email as username and deviceType as loginType; the Call
     * runs only when the caller executes or enqueues it.
     */
    @POST("token")
    @FormUrlEncoded
    Call<TokenResponse> token(@Field("username") String email,
                        @Field("password") String password,
                        @Field("loginType") String deviceType,
                        @Field("grant_type") String grantType);
}
