/*
 * Declares the app's REST endpoints as a Retrofit interface. Retrofit turns each method into an
 * HTTP call whose Observable emits the response body parsed as a Gson JsonElement. Signed calls
 * pass a "sign" header plus either query parameters or a prebuilt RequestBody; some endpoints send
 * no header. Retrofit leaves out a header or query parameter whose value is null. DELETE calls
 * that carry a body use @HTTP with hasBody=true, and queryApppayResult posts URL-encoded form
 * fields. Paths starting with "/" resolve against the host root of the base URL, while
 * queryApppayResult's path has no leading slash and resolves relative to the base URL's path. A
 * non-2xx status reaches subscribers as an HttpException, which ApiException can turn into text.
 */
package com.dorvobex.yingjizhushou.http;

import com.google.gson.JsonElement;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

//定义网络相关的接口
public interface HttpPostService {


    //register and login 注册 登录

    @GET("/api/v1/login")
    Observable<JsonElement> loginForAcctounPassword(@Header("sign")String url,
                                         @Query("account")String account,
                                         @Query("password")String password,
                                                   @Query("appId")String appId,
                                                   @Query("random")String random);


    /**
     * Shares the /api/v1/login path with loginForAcctounPassword but sends token and userId in
     * place of account and password. A null token is simply left out of the URL rather than sent
     * empty. Like every method here, the request is made on subscription, so each new subscription
     * sends it again.
     */
    @GET("/api/v1/login")
    Observable<JsonElement> loginForTaken(@Header("sign")String url,
                                         @Query("token")String token,
                                         @Query("userId")String userId,
                                         @Query("appId")String appId,
                                         @Query("random")String random);

    /**
     * Sends no sign header. language, packageName and systemType become query parameters, and
     * Retrofit URL-encodes each value, so dots in a package name pass unchanged while spaces are
     * encoded.
     */
    @GET("/api/v1/versionInfo")
    Observable<JsonElement> queryVersion(@Query("language")String language,
                                        @Query("packageName")String packageName,
                                        @Query("systemType")String systemType);

    /**
     * Only language is sent; a null language gives a bare /api/v1/lastServerNotify request with no
     * query string.
     */
    @GET("/api/v1/lastServerNotify")
    Observable<JsonElement> getServerNotify(@Query("language") String language);


    /**
     * Takes eight query strings after the header. Retrofit binds them by annotation name, but all
     * are Strings, so a caller who swaps two arguments still compiles and sends the wrong values.
     * beginTime and endTime are passed through as text in whatever format the caller builds.
     */
    @GET("/api/v1/queryRecordList")
    Observable<JsonElement> queryRecordTimeList(@Header("sign")String header,
                                               @Query("token")String token,
                                               @Query("userId")String userId,
                                               @Query("appId")String appId,
                                               @Query("iotId")String iotId,
                                               @Query("type")String type,
                                               @Query("beginTime")String beginTime,
                                               @Query("endTime")String endTime,
                                               @Query("random")String random);

    /**
     * Unsigned lookup keyed only by sn; the emitted JsonElement is the raw response body for
     * callers to read.
     */
    @GET("/api/v1/queryLicenseInfo")
    Observable<JsonElement> queryLicenseInfo(@Query("sn")String sn);

    /**
     * Calls the base URL's root path with every value, Signature included, sent as capitalised
     * query parameters. There is no header, so any signing has to be inside the Signature argument
     * already. Query names go out exactly as written, for example "AccessKeyId", and a null
     * argument drops that parameter from the URL.
     */
    @GET("/")
    Observable<JsonElement> test(@Query("Action")String action,
                                @Query("Format")String Format,
                                @Query("Version")String Version,
                                @Query("AccessKeyId")String AccessKeyId,
                                @Query("SignatureMethod")String SignatureMethod,
                                @Query("Timestamp")String Timestamp,
                                @Query("SignatureVersion")String SignatureVersion,
                                @Query("SignatureNonce")String SignatureNonce,
                                @Query("RegionId")String RegionId,
                                @Query("IotId")String IotId,
                                @Query("Signature")String Signature


    );

    //社区设备列表
    @GET("/api/v1/deviceInfos")
    Observable<JsonElement> getDeviceList(@Header("sign")String url,
                                         @Query("token")String token,
                                         @Query("userId")String userId,
                                         @Query("appId")String appId,
                                         @Query("random")String random,
                                         @Query("page")String page,
                                         @Query("size")String size,
                                         @Query("communityId")String communityId);


    //社区信息
    @GET("/api/v1/regionInfo")
    Observable<JsonElement> getCommunity(@Header("sign")String url,
                                        @Query("regionId")String regionId,
                                        @Query("appId")String appId,
                                        @Query("random")String random);
    //综合信息
    @POST("/api/v1/queryPropertys")
    Observable<JsonElement> getDeviceBaseInfo(@Header("sign")String sign,
                                             @Body() RequestBody body);


    //查询点播url
    @POST("/api/v1/queryVodByTime")
    Observable<JsonElement> getMediaVideoUrl(@Header("sign")String sign,
                                            @Body() RequestBody body);
    //查询流媒体

    @POST("/api/v1/queryLiveStreaming")
    Observable<JsonElement>getMediaUrl(@Header("sign")String sign,
                                      @Body() RequestBody body);
    //编辑用户
    @PUT("/api/v1/userInfo")
    Observable<JsonElement> editUserInfo(@Header("sign")String sign,
                                         @Body RequestBody body);

    //通知接口
    @GET("/api/v1/serverNotify")
    Observable<JsonElement> getMessage(@Header("sign")String sign,
                                      @Query("appId")String appId,
                                      @Query("random")String random,
                                      @Query("page")String page,
                                      @Query("size")String size,
                                      @Query("language")String language);

    //设置别名
    @PUT("/api/v1/deviceAlias")
    Observable<JsonElement> editDeviceNickName(@Header("sign")String sign,
                                             @Body RequestBody body);



    //故障类型
    @GET("/api/v1/alarmFaultInfos")
    Observable<JsonElement>getFaultType(@Header("sign")String sign,
                                       @Query("token")String token,
                                       @Query("userId")String userId,
                                       @Query("appId")String appId,
                                       @Query("random")String random);
    //报警列表
    @GET("/api/v1/alarmInfos")
    Observable<JsonElement>getAlarmList(@Header("sign")String sign,
                                       @Query("token")String token,
                                       @Query("userId")String userId,
                                       @Query("appId")String appId,
                                       @Query("random")String random,
                                       @Query("page")String page,
                                       @Query("size")String size,
                                       @Query("communityId")String communityId);


    //设备报警列表
    @GET("/api/v1/alarmInfos")
    Observable<JsonElement>getAlarmListForDevice(@Header("sign")String sign,
                                            @Query("token")String token,
                                            @Query("userId")String userId,
                                            @Query("appId")String appId,
                                            @Query("random")String random,
                                            @Query("page")String page,
                                            @Query("size")String size,
                                            @Query("iotId")String iotId
    );

    //设备信息
    @GET("/api/v1/deviceSiteInfo")
    Observable<JsonElement>getDeviceSite(@Header("sign")String sign,
                                        @Query("token")String token,
                                        @Query("userId")String userId,
                                        @Query("appId")String appId,
                                        @Query("iotId")String iotId,
                                        @Query("random")String random);
    //回馈列表
    @GET("/api/v1/deviceForensics")
     Observable<JsonElement>getListFeedBack(@Header("sign")String sign,
                                          @Query("token")String token,
                                          @Query("userId")String userId,
                                          @Query("appId")String appId,
                                          @Query("random")String random,
                                          @Query("page")String page,
                                          @Query("size")String size,
                                          @Query("iotId")String iotId);


    //故障处理
    @GET("/api/v1/alarmHandling")
    Observable<JsonElement>getAlarmFeedback(@Header("sign")String sign,
                                           @Query("token")String token,
                                           @Query("userId")String userId,
                                           @Query("appId")String appId,
                                           @Query("alarmId")String alarmId,
                                           @Query("random")String random);



    //报警设备统计
    @GET("/api/v1/deviceStatistics")
    Observable<JsonElement>getStreetDeviceList(@Header("sign")String sign,
                                              @Query("token")String token,
                                              @Query("userId")String userId,
                                              @Query("appId")String appId,
                                              @Query("random")String random,
                                              @Query("type")String type,
                                              @Query("regionId")String regionId);

    //报警统计
    @GET("/api/v1/alarmStatistics")
    Observable<JsonElement>getCityAlarmList(@Header("sign")String sign,
                                              @Query("token")String token,
                                              @Query("userId")String userId,
                                              @Query("appId")String appId,
                                              @Query("random")String random,
                                              @Query("type")String type,
                                              @Query("regionId")String regionId);






    //查询对讲地址
    @POST("/api/v1/queryVocIntercom")
    Observable<JsonElement> getTalkBackUrl(@Header("sign")String sign,
                                          @Body RequestBody body);

    //消息板块
    @POST("/api/v1/notesBoard")
    Observable<JsonElement> submitFeedback(@Header("sign")String sign,
                                          @Body RequestBody body);


    //删除用户

    @HTTP(hasBody=true, method="DELETE",path="/api/v1/logout")
    Observable<JsonElement> deleteAccount(@Header("sign") String sign,
                                         @Body RequestBody requestBody);

    //绑定设备

    @POST("/api/v1/binding")
    Observable<JsonElement> addDevice(@Header("sign") String sign,
                                     @Body RequestBody requestBody);




    //解除绑定设备

    @HTTP(hasBody=true, method="DELETE",path="/api/v1/binding")
    Observable<JsonElement> deletDevice(@Header("sign") String sign,
                                       @Body RequestBody requestBody);





    //设置设备基础信息
    @PUT("/api/v1/deviceSite")
    Observable<JsonElement> setDeviceSite(@Header("sign")String url,
                                         @Body RequestBody requestBody);
    //获取设备固件版本
    @GET("/api/v1/devFirmware")
    Observable<JsonElement> queryFirmwareInfo(@Query("vendor")String vendor,
                                             @Query("serialNo")String serialNo,
                                             @Query("version")String version,
                                             @Query("buildDate")String buildDate,
                                             @Query("language")String language);

    //故障处理
    @POST("/api/v1/alarmHandling")
    Observable<JsonElement> submitFultType(@Header("sign")String sign,
                                          @Body RequestBody requestBody);

    //取证处理
    @POST("/api/v1/deviceForensics")
     Observable<JsonElement> submitForensicdealType(@Header("sign")String sign,
                                          @Body RequestBody requestBody);

 //编辑删除设备信息

    @PUT("/api/v1/localDevice")
    Observable<JsonElement>addI8HDevice(@Body RequestBody requestBody);

    @HTTP(hasBody=true, method="DELETE",path="/api/v1/localDevice")
    Observable<JsonElement>deletI8HDevice(@Body RequestBody requestBody);

//查询i8h设备

    @GET("/api/v1/localDevice")
    Observable<JsonElement>i8hGetQueryDeviceList(@Query("vendor") String vendor,
                                                @Query("userId") String userId,
                                                @Query("token") String token,
                                                @Query("state")String state,
                                                @Query("encode")String encode);


    //下发控制命令
    @POST("/api/v1/invokeThingService")
    Observable<JsonElement> invokeThingService(@Header("sign") String sign,
                                              @Body RequestBody body);
//查询支付
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=utf-8")
    @POST("Api/IotApi/queryAppPayResult")
    Observable<JsonElement> queryApppayResult(@Field("appId") String appId,
                                             @Field("timeStamp") String timeStamp,

                                             @Field("sign") String sign,
                                             @Field("otno") String otno);




}
