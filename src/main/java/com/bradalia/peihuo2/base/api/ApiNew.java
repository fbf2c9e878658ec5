package com.bradalia.peihuo2.base.api;

import com.google.gson.JsonElement;
import com.bradalia.peihuo2.model.ApiResult;
import com.bradalia.peihuo2.model.new_model.ReplenishmentDetailModel;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * <p>描述：扫码开门与补货详情接口</p>
 */
public interface ApiNew {

    /**
     * 开门
     */
    @FormUrlEncoded
    @POST("mxg/user/app/scan")
    Observable<ApiResult<JsonElement>> scanOpenDoor(@Field("user_name") String userName,
                                                    @Field("token") String token,
                                                    @Field("machine_sn") String snNum,
                                                    @Field("encrypt_param") String encryptParam);

    /**
     * 补货详情
     */
    @FormUrlEncoded
    @POST("/mxg/user/app/order/result")
    Observable<ApiResult<ReplenishmentDetailModel>> getReplenishmentInfo(@Field("user_name") String userName,
                                                                         @Field("order_sn") String orderSn,
                                                                         @Field("token") String token);

}
