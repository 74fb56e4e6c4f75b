package com.dorvobex.yingjizhushou.http;

import d.e.c.h_2;

import e.a.k;

import f.b0;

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
    k<h_2> loginForAcctounPassword(@Header("sign")String url,
                                         @Query("account")String account,
                                         @Query("password")String password,
                                                   @Query("appId")String appId,
                                                   @Query("random")String random);


    @GET("/api/v1/login")
    k<h_2> loginForTaken(@Header("sign")String url,
                                         @Query("token")String token,
                                         @Query("userId")String userId,
                                         @Query("appId")String appId,
                                         @Query("random")String random);

    /**
     * The version, notify, license and firmware queries send no sign header. Paths starting with
     * "/" resolve from the host root and drop any path in the base URL. Only queryApppayResult has
     * no leading slash, so it resolves relative to the base URL.
     */
    @GET("/api/v1/versionInfo")
    k<h_2> queryVersion(@Query("language")String language,
                                        @Query("packageName")String packageName,
                                        @Query("systemType")String systemType);

    @GET("/api/v1/lastServerNotify")
    k<h_2> getServerNotify(@Query("language") String language);


    /**
     * Every query value, including page, size and the times, is a String, so callers format
     * numbers and dates themselves. Some paths serve several methods. /api/v1/alarmInfos is
     * filtered by communityId in getAlarmList and by iotId in getAlarmListForDevice. alarmHandling
     * and deviceForensics are read with GET and written with POST. binding is POST to add and
     * DELETE to remove.
     */
    @GET("/api/v1/queryRecordList")
    k<h_2> queryRecordTimeList(@Header("sign")String header,
                                               @Query("token")String token,
                                               @Query("userId")String userId,
                                               @Query("appId")String appId,
                                               @Query("iotId")String iotId,
                                               @Query("type")String type,
                                               @Query("beginTime")String beginTime,
                                               @Query("endTime")String endTime,
                                               @Query("random")String random);

    @GET("/api/v1/queryLicenseInfo")
    k<h_2> queryLicenseInfo(@Query("sn")String sn);

    /**
     * This hits the base URL root with the query names spelled and capitalized exactly as
     * declared. Signature is passed in ready-made; nothing here builds it. Changing any other
     * argument therefore means the caller must supply a matching Signature.
     */
    @GET("/")
    k<h_2> test(@Query("Action")String action,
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
    k<h_2> getDeviceList(@Header("sign")String url,
                                         @Query("token")String token,
                                         @Query("userId")String userId,
                                         @Query("appId")String appId,
                                         @Query("random")String random,
                                         @Query("page")String page,
                                         @Query("size")String size,
                                         @Query("communityId")String communityId);


    //社区信息
    @GET("/api/v1/regionInfo")
    k<h_2> getCommunity(@Header("sign")String url,
                                        @Query("regionId")String regionId,
                                        @Query("appId")String appId,
                                        @Query("random")String random);
    //综合信息
    @POST("/api/v1/queryPropertys")
    k<h_2> getDeviceBaseInfo(@Header("sign")String sign,
                                             @Body() b0 body);


    //查询点播url
    @POST("/api/v1/queryVodByTime")
    k<h_2> getMediaVideoUrl(@Header("sign")String sign,
                                            @Body() b0 body);
    //查询流媒体

    @POST("/api/v1/queryLiveStreaming")
    k<h_2>getMediaUrl(@Header("sign")String sign,
                                      @Body() b0 body);
    //编辑用户
    @PUT("/api/v1/userInfo")
    k<h_2> editUserInfo(@Header("sign")String sign,
                                         @Body b0 body);

    //通知接口
    @GET("/api/v1/serverNotify")
    k<h_2> getMessage(@Header("sign")String sign,
                                      @Query("appId")String appId,
                                      @Query("random")String random,
                                      @Query("page")String page,
                                      @Query("size")String size,
                                      @Query("language")String language);

    //设置别名
    @PUT("/api/v1/deviceAlias")
    k<h_2> editDeviceNickName(@Header("sign")String sign,
                                             @Body b0 body);



    //故障类型
    @GET("/api/v1/alarmFaultInfos")
    k<h_2>getFaultType(@Header("sign")String sign,
                                       @Query("token")String token,
                                       @Query("userId")String userId,
                                       @Query("appId")String appId,
                                       @Query("random")String random);
    //报警列表
    @GET("/api/v1/alarmInfos")
    k<h_2>getAlarmList(@Header("sign")String sign,
                                       @Query("token")String token,
                                       @Query("userId")String userId,
                                       @Query("appId")String appId,
                                       @Query("random")String random,
                                       @Query("page")String page,
                                       @Query("size")String size,
                                       @Query("communityId")String communityId);


    //设备报警列表
    @GET("/api/v1/alarmInfos")
    k<h_2>getAlarmListForDevice(@Header("sign")String sign,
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
    k<h_2>getDeviceSite(@Header("sign")String sign,
                                        @Query("token")String token,
                                        @Query("userId")String userId,
                                        @Query("appId")String appId,
                                        @Query("iotId")String iotId,
                                        @Query("random")String random);
    //回馈列表
    @GET("/api/v1/deviceForensics")
     k<h_2>getListFeedBack(@Header("sign")String sign,
                                          @Query("token")String token,
                                          @Query("userId")String userId,
                                          @Query("appId")String appId,
                                          @Query("random")String random,
                                          @Query("page")String page,
                                          @Query("size")String size,
                                          @Query("iotId")String iotId);


    //故障处理
    @GET("/api/v1/alarmHandling")
    k<h_2>getAlarmFeedback(@Header("sign")String sign,
                                           @Query("token")String token,
                                           @Query("userId")String userId,
                                           @Query("appId")String appId,
                                           @Query("alarmId")String alarmId,
                                           @Query("random")String random);



    //报警设备统计
    @GET("/api/v1/deviceStatistics")
    k<h_2>getStreetDeviceList(@Header("sign")String sign,
                                              @Query("token")String token,
                                              @Query("userId")String userId,
                                              @Query("appId")String appId,
                                              @Query("random")String random,
                                              @Query("type")String type,
                                              @Query("regionId")String regionId);

    //报警统计
    @GET("/api/v1/alarmStatistics")
    k<h_2>getCityAlarmList(@Header("sign")String sign,
                                              @Query("token")String token,
                                              @Query("userId")String userId,
                                              @Query("appId")String appId,
                                              @Query("random")String random,
                                              @Query("type")String type,
                                              @Query("regionId")String regionId);






    //查询对讲地址
    @POST("/api/v1/queryVocIntercom")
    k<h_2> getTalkBackUrl(@Header("sign")String sign,
                                          @Body b0 body);

    //消息板块
    @POST("/api/v1/notesBoard")
    k<h_2> submitFeedback(@Header("sign")String sign,
                                          @Body b0 body);


    //删除用户

    @HTTP(hasBody=true, method="DELETE",path="/api/v1/logout")
    k<h_2> deleteAccount(@Header("sign") String sign,
                                         @Body b0 requestBody);

    //绑定设备

    @POST("/api/v1/binding")
    k<h_2> addDevice(@Header("sign") String sign,
                                     @Body b0 requestBody);




    //解除绑定设备

    @HTTP(hasBody=true, method="DELETE",path="/api/v1/binding")
    k<h_2> deletDevice(@Header("sign") String sign,
                                       @Body b0 requestBody);





    //设置设备基础信息
    @PUT("/api/v1/deviceSite")
    k<h_2> setDeviceSite(@Header("sign")String url,
                                         @Body b0 requestBody);
    //获取设备固件版本
    @GET("/api/v1/devFirmware")
    k<h_2> queryFirmwareInfo(@Query("vendor")String vendor,
                                             @Query("serialNo")String serialNo,
                                             @Query("version")String version,
                                             @Query("buildDate")String buildDate,
                                             @Query("language")String language);

    //故障处理
    @POST("/api/v1/alarmHandling")
    k<h_2> submitFultType(@Header("sign")String sign,
                                          @Body b0 requestBody);

    //取证处理
    @POST("/api/v1/deviceForensics")
     k<h_2> submitForensicdealType(@Header("sign")String sign,
                                          @Body b0 requestBody);

 //编辑删除设备信息

    @PUT("/api/v1/localDevice")
    k<h_2>addI8HDevice(@Body b0 requestBody);

    @HTTP(hasBody=true, method="DELETE",path="/api/v1/localDevice")
    k<h_2>deletI8HDevice(@Body b0 requestBody);

//查询i8h设备

    @GET("/api/v1/localDevice")
    k<h_2>i8hGetQueryDeviceList(@Query("vendor") String vendor,
                                                @Query("userId") String userId,
                                                @Query("token") String token,
                                                @Query("state")String state,
                                                @Query("encode")String encode);


    //下发控制命令
    @POST("/api/v1/invokeThingService")
    k<h_2> invokeThingService(@Header("sign") String sign,
                                              @Body b0 body);
//查询支付
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=utf-8")
    @POST("Api/IotApi/queryAppPayResult")
    k<h_2> queryApppayResult(@Field("appId") String appId,
                                             @Field("timeStamp") String timeStamp,

                                             @Field("sign") String sign,
                                             @Field("otno") String otno);




}
