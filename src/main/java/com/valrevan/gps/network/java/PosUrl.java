package com.valrevan.gps.network.java;

import com.valrevan.gps.bean.AdministrativeRegionBean;
import com.valrevan.gps.bean.AreaLatLngBean;
import com.valrevan.gps.bean.CacheAddressBaiduData;
import com.valrevan.gps.bean.CacheGpsData;
import com.valrevan.gps.bean.CreateFence;
import com.valrevan.gps.bean.FenceManager;
import com.valrevan.gps.bean.GeoKeyList;
import com.valrevan.gps.bean.GoogleGEO;
import com.valrevan.gps.bean.MapBoxResponse;
import com.valrevan.gps.bean.OpenStreetMapResponse;
import com.valrevan.gps.bean.PickPointResponse;
import com.valrevan.gps.bean.TencentResponse;
import com.valrevan.gps.bean.TripParamBean;
import com.valrevan.gps.bean.TripRecord;
import com.valrevan.gps.bean.TripRecordBean;
import com.valrevan.gps.network.base.BaseResponse;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit service of PosClient. Relative paths go to the tracker server (ConstantUrl base); the
 * token travels as a "token" header, as CommonRequestInterceptor sends it for INetworkService.
 * Absolute URLs are the third-party geocoders' own reverse-geocoding endpoints.
 */
public interface PosUrl {

    //逆地理编码：服务端缓存与平台密钥
    @POST("toClient/geo/getGeoKeyList.do")
    Call<GeoKeyList> getGoogleKeyList(@Header("token") String token, @Body Map<String, Object> map);

    @GET("toClient/geo/getCacheAddress.do")
    Call<CacheAddressBaiduData> getCacheAddress(@Query("lat") String lat, @Query("lon") String lon, @Query("mapType") String code);

    @POST("toClient/geo/saveAddress.do")
    Call<BaseResponse> savaGps(@Body CacheGpsData data);

    //第三方逆地理编码
    @GET("https://maps.googleapis.com/maps/api/geocode/json")
    Call<GoogleGEO> getAddressGoogle(@Query("latlng") String latlng, @Query("key") String key, @Query("language") String lang);

    @GET("https://apis.map.qq.com/ws/geocoder/v1/")
    Call<TencentResponse> getAddressTencent(@Query("location") String location, @Query("key") String key);

    @GET("https://api.pickpoint.io/v1/reverse")
    Call<PickPointResponse<String>> getAddressPickPoint(@Query("lat") double lat, @Query("lon") double lon, @Query("key") String key);

    @GET
    Call<MapBoxResponse> getMapbox(@Url String path, @Query("access_token") String key, @Query("cachebuster") String ts, @Query("autocomplete") String autocomplete);

    @GET
    Call<OpenStreetMapResponse> getOpenStreetMap(@Url String url);

    //行政区域
    @GET("toClient/area/getAreaData.do")
    Call<BaseResponse<List<AdministrativeRegionBean>>> getAreaData(@Header("token") String token, @Query("level") Integer level, @Query("parentCode") String parentCode);

    @GET("toClient/area/getAreaBoundary.do")
    Call<AreaLatLngBean> getAreaLatLngBean(@Query("adcode") String adCode);

    //围栏
    @FormUrlEncoded
    @POST("toClient/fence/addSettingFence.do")
    Call<ResponseBody> addSettingFenceByUserTest(@Field("type") int type, @Field("radius") int radius, @Field("points") String latlng,
                                                 @Header("token") String token, @Field("name") String name, @Field("inSwitch") boolean inSwitch,
                                                 @Field("outSwitch") boolean outSwitch, @Field("mapType") int mapType, @Field("fenceType") int fenceType,
                                                 @Field("pushSubFlag") boolean pushSubFlag, @Field("adcode") String adcode, @Field("areaName") String areaName);

    @POST("toClient/fence/addSettingFenceByUser.do")
    Call<BaseResponse<CreateFence>> addSettingFenceByUser(@Header("token") String token, @Body Map<String, Object> map);

    @POST("toClient/fence/updateSettingFenceByUser.do")
    Call<BaseResponse<String>> updateSettingFenceByUser(@Header("token") String token, @Body Map<String, Object> map);

    @POST("toClient/fence/delSettingFence.do")
    Call<BaseResponse<String>> delSettingFence(@Header("token") String token, @Body Map<String, Object> map);

    @POST("toClient/fence/getFenceList.do")
    Call<BaseResponse<List<FenceManager>>> getFenceList(@Header("token") String token, @Body Map<String, Object> map);

    @POST("toClient/fence/boundBatchFence.do")
    Call<BaseResponse<String>> boundBatchFence(@Header("token") String token, @Body Map<String, Object> map);

    @POST("toClient/fence/unBoundBatchFence.do")
    Call<BaseResponse<String>> unBoundBatchFence(@Header("token") String token, @Body Map<String, Object> map);

    @FormUrlEncoded
    @POST("toClient/fence/boundBatch.do")
    Call<BaseResponse<String>> boundBatch(@Field("carFenceId") String fenceId, @Field("carIds") String carIds, @Header("token") String token);

    //行程
    @POST("toClient/position/getTripRecord.do")
    Call<BaseResponse<List<TripRecordBean>>> getTripRecord(@Header("token") String token, @Body TripParamBean param);

    @POST("phone/statistics/getTripRecord.do")
    Call<BaseResponse<TripRecord>> getPhoneTripRecord(@Header("token") String token, @Body TripParamBean param);

    @GET("toClient/position/getExistTravelDate.do")
    Call<BaseResponse<List<String>>> getExistTravelDate(@Header("token") String token, @Query("carId") String carId, @Query("month") String times);
}
