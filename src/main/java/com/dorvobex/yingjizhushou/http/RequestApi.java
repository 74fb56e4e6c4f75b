/*
 * Turns a request Message into an RxJava Observable by switching on msg.what and calling the
 * matching method of the HttpPostService cached for the request's base URL. Inputs come from the
 * HttpRequestAPI in msg.obj. Query-style cases read single values with getParameter. Body-style
 * cases serialize parameterToJson into a UTF-8 JSON RequestBody. Several codes share one service
 * method, and every case except 65537, 65569, 65570, 65585 and 65599 also passes the sign
 * parameter as its own argument. Any exception while building a call is logged and leaves the
 * result null.
 */
package com.dorvobex.yingjizhushou.http;

import android.os.Message;
import android.util.Log;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class RequestApi extends Retrofit implements HttpApiHelp {

    /**
     * Returns null when msg.what matches no case or when building the call throws. Each case
     * catches its exceptions without rethrowing them, so callers must check for null.
     */
    @Override
    public Observable getObservable(Message msg) {
        Observable observable = null;
        // This cast sits outside every try block, so a non-HttpRequestAPI obj throws to the
        // caller. A null obj instead fails inside a case's try and yields null.
        HttpRequestAPI httpRequestAPI = (HttpRequestAPI) msg.obj;
        switch (msg.what){
            case 65537:
                try{
                    // getInstence is the inherited static accessor, so the service comes from the
                    // shared Retrofit instance's cache, not from this object. All eleven values
                    // are concatenated, so a missing one is sent as the text "null".
                    observable = getInstence().getSrevice(httpRequestAPI.getBaseUrl()).test(""+httpRequestAPI.getParameter("Action"),""+httpRequestAPI.getParameter("Format"),
                            ""+httpRequestAPI.getParameter("Version"),""+httpRequestAPI.getParameter("AccessKeyId"),""+httpRequestAPI.getParameter("SignatureMethod"),
                            ""+httpRequestAPI.getParameter("Timestamp"),""+httpRequestAPI.getParameter("SignatureVersion"),""+httpRequestAPI.getParameter("SignatureNonce"),
                            ""+httpRequestAPI.getParameter("RegionId"),""+httpRequestAPI.getParameter("IotId"),httpRequestAPI.getParameter("Signature")+"");
                }catch (Exception e){
                    Log.e("RequestApi", "Failed to build request for " + msg.what, e);
                    
                }
                break;
                
            case 65538:
                try{
                    // Cast rather than concatenated: a missing value passes as null, and a
                    // non-String throws ClassCastException, which is caught and leaves observable
                    // null.
                    String account = (String) httpRequestAPI.getParameter("account");
                    String password =  (String) httpRequestAPI.getParameter("password");
                    String appId = (String) httpRequestAPI.getParameter("appId");
                    // Positional order is sign, account, password, appId, random; swapping
                    // arguments would still compile because all are Strings.
                    observable = getInstence().getSrevice(httpRequestAPI.getBaseUrl()).loginForAcctounPassword((String) httpRequestAPI.getParameter("sign"),account,password,appId,(String) httpRequestAPI.getParameter("random"));
                }catch (Exception e){
                    Log.e("RequestApi", "Failed to build request for " + msg.what, e);
                    
                }
                break;
                
            case 65540:
                try {
                    // Same cast rules as the account login; only token and userId replace account
                    // and password.
                    String token = (String) httpRequestAPI.getParameter("token");
                    String userId = (String) httpRequestAPI.getParameter("userId");
                    String appId = (String) httpRequestAPI.getParameter("appId");
                    observable = getInstence().getSrevice(httpRequestAPI.getBaseUrl()).loginForTaken((String) httpRequestAPI.getParameter("sign"),token,userId,appId,(String) httpRequestAPI.getParameter("random"));
                }catch (Exception e){
                    Log.e("RequestApi", "Failed to build request for " + msg.what, e);
                    
                }
                break;
                
            // Three codes share editUserInfo. The JSON body comes from parameterToJson, while sign
            // is also read separately and sent as its own argument.
            case 65541:
            case 65542:
            case 65556:
                try {
                    JSONObject o = httpRequestAPI.parameterToJson();
                    // The charset in the media type makes OkHttp encode the JSON string as UTF-8.
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),o.toString());
                    observable = getInstence().getSrevice(httpRequestAPI.getBaseUrl()).editUserInfo((String) httpRequestAPI.getParameter("sign"),body);
                }catch (Exception e){
                    Log.e("RequestApi", "Failed to build request for " + msg.what, e);

                }
                break;
                
            case 65539:
                try{
                    JSONObject o = httpRequestAPI.parameterToJson();
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),o.toString());
                    // Same JSON-body pattern as editUserInfo, sent to submitFeedback.
                    observable = getInstence().getSrevice(httpRequestAPI.getBaseUrl()).submitFeedback((String) httpRequestAPI.getParameter("sign"),body);
                }catch (Exception e){
                    Log.e("RequestApi", "Failed to build request for " + msg.what, e);

                }
                break;
                
            // Both codes reach getDeviceList through identical code, so msg.what alone does not
            // change the request.
            case 65544:
            case 65568:
                try{
                    String token = (String) httpRequestAPI.getParameter("token");
                    String userId = (String) httpRequestAPI.getParameter("userId");
                    String appId = (String) httpRequestAPI.getParameter("appId");
                    // Concatenation lets Integer page and size values through; a missing one is
                    // sent as "null".
                    String page = ""+httpRequestAPI.getParameter("page");
                    String size = ""+httpRequestAPI.getParameter("size");
                    String community = "";
                    // communityId is optional: absent becomes "", but a present value must be a
                    // String or the cast throws.
                    if(httpRequestAPI.getParameter("communityId") != null){
                       community =  (String) httpRequestAPI.getParameter("communityId");
                    }

                    observable = getInstence().getSrevice(httpRequestAPI.getBaseUrl()).getDeviceList((String) httpRequestAPI.getParameter("sign"),token,userId,appId,(String) httpRequestAPI.getParameter("random"),page,size,community);
                }catch (Exception e){
                    Log.e("RequestApi", "Failed to build request for " + msg.what, e);

                }
                break;
                
            // Three codes share addDevice with a JSON body.
            case 65545:
            case 65571:
            case 65586:
                try{
                    JSONObject o = httpRequestAPI.parameterToJson();
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),o.toString());
                    observable = getInstence().getSrevice(httpRequestAPI.getBaseUrl()).addDevice((String) httpRequestAPI.getParameter("sign"),body);
                }catch (Exception e){
                    Log.e("RequestApi", "Failed to build request for " + msg.what, e);

                }
                break;
                
            case 65546:
                try{
                    JSONObject o = httpRequestAPI.parameterToJson();
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),o.toString());
                    // Single-code JSON-body call; only the service method differs from the cases
                    // around it.
                    observable = getInstence().getSrevice(httpRequestAPI.getBaseUrl()).setDeviceSite((String) httpRequestAPI.getParameter("sign"),body);
                }catch (Exception e){
                    Log.e("RequestApi", "Failed to build request for " + msg.what, e);

                }
                break;
                
            case 65547:
                try{
                    JSONObject o = httpRequestAPI.parameterToJson();
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),o.toString());
                    // deleteAccount uses the same JSON-body pattern, with sign sent separately.
                    observable = getInstence().getSrevice(httpRequestAPI.getBaseUrl()).deleteAccount((String) httpRequestAPI.getParameter("sign"),body);
                }catch (Exception e){
                    Log.e("RequestApi", "Failed to build request for " + msg.what, e);

                }
                break;
                
            case 65548:
                try{
                    String regionId = (String) httpRequestAPI.getParameter("regionId");
                    String appId = (String) httpRequestAPI.getParameter("appId");
                    // regionId and appId are cast, so each must be a String or absent.
                    observable = getInstence().getSrevice(httpRequestAPI.getBaseUrl()).getCommunity((String) httpRequestAPI.getParameter("sign"),regionId,appId,(String) httpRequestAPI.getParameter("random"));
                }catch (Exception e){
                    Log.e("RequestApi", "Failed to build request for " + msg.what, e);
                    
                }
                break;
                
            // type and regionId use concatenation here, so numeric ids are accepted. In
            // 65552–65554, regionId is cast instead and must already be a String.
            case 65549:
            case 65550:
            case 65551:
                try{
                    // A missing type or regionId is sent as the text "null" rather than null.
                    String token = (String) httpRequestAPI.getParameter("token");
                    String userId = (String) httpRequestAPI.getParameter("userId");
                    String appId = (String) httpRequestAPI.getParameter("appId");
                    String regionType = ""+httpRequestAPI.getParameter("type");
                    String regionId = ""+httpRequestAPI.getParameter("regionId");

                    observable = getInstence().getSrevice(httpRequestAPI.getBaseUrl()).getStreetDeviceList((String) httpRequestAPI.getParameter("sign"),token,userId,appId,(String) httpRequestAPI.getParameter("random"),regionType,regionId);
                    
                }catch (Exception e){
                    Log.e("RequestApi", "Failed to build request for " + msg.what, e);
                    
                }
                break;
                
            case 65552:
            case 65553:
            case 65554:
                try {
                    String token = (String) httpRequestAPI.getParameter("token");
                    String userId = (String) httpRequestAPI.getParameter("userId");
                    String appId = (String) httpRequestAPI.getParameter("appId");
                    // Here a missing type or regionId passes as null, not "null".
                    String type = (String) httpRequestAPI.getParameter("type");
                    String regionId = (String) httpRequestAPI.getParameter("regionId");
                    
                    observable = getInstence().getSrevice(httpRequestAPI.getBaseUrl()).getCityAlarmList((String) httpRequestAPI.getParameter("sign"),token,userId,appId,(String) httpRequestAPI.getParameter("random"),type,regionId);
                    
                }catch (Exception e){
                    Log.e("RequestApi", "Failed to build request for " + msg.what, e);
                    
                }
                break;
                
            // Same shape as the device list: optional communityId defaults to "", and page and
            // size are concatenated.
            case 65555:
            case 65564:
                try{
                    String token = (String) httpRequestAPI.getParameter("token");
                    String userId = (String) httpRequestAPI.getParameter("userId");
                    String appId = (String) httpRequestAPI.getParameter("appId");
                    String page = ""+httpRequestAPI.getParameter("page");
                    String size = ""+httpRequestAPI.getParameter("size");
                    String communityId = "";
                    if(httpRequestAPI.getParameter("communityId") != null){
                        communityId = (String) httpRequestAPI.getParameter("communityId");
                    }
                    observable = getInstence().getSrevice(httpRequestAPI.getBaseUrl()).getAlarmList((String) httpRequestAPI.getParameter("sign"),token,userId,appId,(String) httpRequestAPI.getParameter("random"),page,size,communityId);
                    
                }catch (Exception e){
                    Log.e("RequestApi", "Failed to build request for " + msg.what, e);
                    
                }
                break;
                
            case 65557:
                try{
                    String token = (String) httpRequestAPI.getParameter("token");
                    String userId = (String) httpRequestAPI.getParameter("userId");
                    String appId = (String) httpRequestAPI.getParameter("appId");
                    // Takes only the common identity fields plus sign and random.
                    observable = getInstence().getSrevice(httpRequestAPI.getBaseUrl()).getFaultType((String) httpRequestAPI.getParameter("sign"),token,userId,appId,(String) httpRequestAPI.getParameter("random"));
                }catch (Exception e){
                    Log.e("RequestApi", "Failed to build request for " + msg.what, e);
                    
                }
                break;
                
            case 65558:
                try{
                    JSONObject o = httpRequestAPI.parameterToJson();
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),o.toString());
                    observable = getInstence().getSrevice(httpRequestAPI.getBaseUrl()).submitFultType((String) httpRequestAPI.getParameter("sign"),body);
                }catch (Exception e){
                    Log.e("RequestApi", "Failed to build request for " + msg.what, e);
                    
                }
                break;
                
            case 65559:
                try{
                    String token = (String) httpRequestAPI.getParameter("token");
                    String userId = (String) httpRequestAPI.getParameter("userId");
                    String appId = (String) httpRequestAPI.getParameter("appId");
                    // alarmId is cast and placed before random, unlike the list calls, where
                    // random precedes the paging values.
                    String alarmId = (String) httpRequestAPI.getParameter("alarmId");
                    observable = getInstence().getSrevice(httpRequestAPI.getBaseUrl()).getAlarmFeedback((String) httpRequestAPI.getParameter("sign"),token,userId,appId,alarmId,(String) httpRequestAPI.getParameter("random"));
                }catch (Exception e){
                    Log.e("RequestApi", "Failed to build request for " + msg.what, e);
                    
                }
                break;
                
            case 65560:
            case 65575:
                try{
                    String token = (String) httpRequestAPI.getParameter("token");
                    String userId = (String) httpRequestAPI.getParameter("userId");
                    String appId = (String) httpRequestAPI.getParameter("appId");
                    String page = ""+httpRequestAPI.getParameter("page");
                    String size = ""+httpRequestAPI.getParameter("size");
                    // iotId is cast with no default, so a missing one passes as null, unlike
                    // 65562/65565, which substitute "".
                    String iotId = (String) httpRequestAPI.getParameter("iotId");
                    observable = getInstence().getSrevice(httpRequestAPI.getBaseUrl()).getListFeedBack((String) httpRequestAPI.getParameter("sign"),token,userId,appId,(String) httpRequestAPI.getParameter("random"),page,size,iotId);
                }catch (Exception e){
                    Log.e("RequestApi", "Failed to build request for " + msg.what, e);
                    
                }
                break;
                
            case 65561:
                try{
                    JSONObject o = httpRequestAPI.parameterToJson();
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),o.toString());
                    observable = getInstence().getSrevice(httpRequestAPI.getBaseUrl()).submitForensicdealType((String) httpRequestAPI.getParameter("sign"),body);
                }catch (Exception e){
                    Log.e("RequestApi", "Failed to build request for " + msg.what, e);
                    
                }
                break;
                
            case 65562:
            case 65565:
                try{
                    String token = (String) httpRequestAPI.getParameter("token");
                    String userId = (String) httpRequestAPI.getParameter("userId");
                    String appId = (String) httpRequestAPI.getParameter("appId");
                    String page = ""+httpRequestAPI.getParameter("page");
                    String size = ""+httpRequestAPI.getParameter("size");
                    // Optional iotId: absent becomes "", e.g. listing alarms without narrowing to
                    // one device.
                    String iotId = "";
                    if(httpRequestAPI.getParameter("iotId") != null){
                        iotId = (String) httpRequestAPI.getParameter("iotId");
                    }
                    observable = getInstence().getSrevice(httpRequestAPI.getBaseUrl()).getAlarmListForDevice((String) httpRequestAPI.getParameter("sign"),token,userId,appId,(String) httpRequestAPI.getParameter("random"),page,size,iotId);
                }catch (Exception e){
                    Log.e("RequestApi", "Failed to build request for " + msg.what, e);
                    
                }
                break;

            case 65563:
                try{
                    JSONObject o = httpRequestAPI.parameterToJson();
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),o.toString());
                    // Same JSON-body pattern, sent to deletDevice.
                    observable = getInstence().getSrevice(httpRequestAPI.getBaseUrl()).deletDevice((String) httpRequestAPI.getParameter("sign"),body);
                }catch (Exception e){
                    Log.e("RequestApi", "Failed to build request for " + msg.what, e);

                }
                break;
                
            case 65566:
            case 65567:
                try{
                    // No token or userId here; language goes last, after page and size.
                    String language = (String) httpRequestAPI.getParameter("language");
                    String appId = (String) httpRequestAPI.getParameter("appId");
                    String page = ""+httpRequestAPI.getParameter("page");
                    String size = ""+httpRequestAPI.getParameter("size");
                    observable = getInstence().getSrevice(httpRequestAPI.getBaseUrl()).getMessage((String) httpRequestAPI.getParameter("sign"),appId,(String) httpRequestAPI.getParameter("random"),page,size,language);
                }catch (Exception e){
                    Log.e("RequestApi", "Failed to build request for " + msg.what, e);
                    
                }
                break;
                
            case 65569:
                try{
                    String language = (String) httpRequestAPI.getParameter("language");
                    String name = (String) httpRequestAPI.getParameter("name");
                    String type = (String) httpRequestAPI.getParameter("type");
                    // Sends neither sign nor random, only the three cast strings.
                    observable = getInstence().getSrevice(httpRequestAPI.getBaseUrl()).queryVersion(language,name,type);
                }catch (Exception e){
                    Log.e("RequestApi", "Failed to build request for " + msg.what, e);
                    
                }
                break;
                
            case 65570:
                try{
                    String language = (String) httpRequestAPI.getParameter("language");
                    // Takes a single cast value, language.
                    observable = getInstence().getSrevice(httpRequestAPI.getBaseUrl()).getServerNotify(language);
                }catch (Exception e){
                    Log.e("RequestApi", "Failed to build request for " + msg.what, e);
                    
                }
                break;
                
            case 65572:
                try{
                    JSONObject o = httpRequestAPI.parameterToJson();
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),o.toString());
                    // JSON-body call with sign sent separately.
                    observable = getInstence().getSrevice(httpRequestAPI.getBaseUrl()).editDeviceNickName((String) httpRequestAPI.getParameter("sign"),body);
                }catch (Exception e){
                    Log.e("RequestApi", "Failed to build request for " + msg.what, e);
                    
                }
                break;
                
            case 65573:
                try{
                    String token = (String) httpRequestAPI.getParameter("token");
                    String userId = (String) httpRequestAPI.getParameter("userId");
                    String appId = (String) httpRequestAPI.getParameter("appId");
                    String iotId = (String) httpRequestAPI.getParameter("iotId");
                    // iotId is cast and placed before random.
                    observable = getInstence().getSrevice(httpRequestAPI.getBaseUrl()).getDeviceSite((String) httpRequestAPI.getParameter("sign"),token,userId,appId,iotId,(String) httpRequestAPI.getParameter("random"));
                }catch (Exception e){
                    Log.e("RequestApi", "Failed to build request for " + msg.what, e);
                    
                }
                break;
                
            case 65574:
                try{
                    JSONObject o = httpRequestAPI.parameterToJson();
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),o.toString());
                    // JSON-body call; getMediaUrl and getTalkBackUrl below share this exact form.
                    observable = getInstence().getSrevice(httpRequestAPI.getBaseUrl()).getMediaUrl((String) httpRequestAPI.getParameter("sign"),body);
                }catch (Exception e){
                    Log.e("RequestApi", "Failed to build request for " + msg.what, e);
                    
                }
                break;
                
            case 65576:
                try{
                    JSONObject o = httpRequestAPI.parameterToJson();
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),o.toString());
                    observable = getInstence().getSrevice(httpRequestAPI.getBaseUrl()).getTalkBackUrl((String) httpRequestAPI.getParameter("sign"),body);
                }catch (Exception e){
                    Log.e("RequestApi", "Failed to build request for " + msg.what, e);
                    
                }
                break;
                
            // These 24 codes share one identical path to invokeThingService, so within this method
            // only the parameters put into the JSON body change what is sent.
            case 65577:
            case 65578:
            case 65579:
            case 65580:
            case 65581:
            case 65582:
            case 65583:
            case 65584:
            case 65587:
            case 65588:
            case 65589:
            case 65590:
            case 65591:
            case 65594:
            case 65595:
            case 65597:
            case 65598:
            case 65600:
            case 65602:
            case 65603:
            case 65604:
            case 65605:
            case 65606:
            case 65607:
                try{
                    JSONObject o = httpRequestAPI.parameterToJson();
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),o.toString());
                    observable = getInstence().getSrevice(httpRequestAPI.getBaseUrl()).invokeThingService((String) httpRequestAPI.getParameter("sign"),body);
                }catch (Exception e){
                    Log.e("RequestApi", "Failed to build request for " + msg.what, e);

                }
                break;

            case 65585:
                try {
                    String sn = (String) httpRequestAPI.getParameter("sn");
                    // Sends only sn, with no sign or random.
                    observable = getInstence().getSrevice(httpRequestAPI.getBaseUrl()).queryLicenseInfo(sn);
                }catch (Exception e){
                    Log.e("RequestApi", "Failed to build request for " + msg.what, e);

                }
                break;
            case 65601:
                try{
                    JSONObject o = httpRequestAPI.parameterToJson();
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),o.toString());
                    // JSON-body call to getDeviceBaseInfo.
                    observable = getInstence().getSrevice(httpRequestAPI.getBaseUrl()).getDeviceBaseInfo((String) httpRequestAPI.getParameter("sign"),body);
                }catch (Exception e){
                    Log.e("RequestApi", "Failed to build request for " + msg.what, e);

                }
                break;
            // The braces only scope this case's locals; behaviour matches the unbraced cases.
            case 65592:{
                try{
                    JSONObject o = httpRequestAPI.parameterToJson();
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),o.toString());
                    observable = getInstence().getSrevice(httpRequestAPI.getBaseUrl()).getMediaVideoUrl((String) httpRequestAPI.getParameter("sign"),body);
                }catch (Exception e){
                    Log.e("RequestApi", "Failed to build request for " + msg.what, e);

                }
                break;
            }

            case 65593:
                try {
                    String token = (String) httpRequestAPI.getParameter("token");
                    String userId = (String) httpRequestAPI.getParameter("userId");
                    String appId = (String) httpRequestAPI.getParameter("appId");
                    String iotId = (String) httpRequestAPI.getParameter("iotId");
                    // type, beginTime and endTime are concatenated, so numeric values pass;
                    // beginTime is sent in the startTime position.
                    String calendarType = ""+httpRequestAPI.getParameter("type");
                    String startTime = ""+httpRequestAPI.getParameter("beginTime");
                    String endTime = ""+httpRequestAPI.getParameter("endTime");
                    observable = getInstence().getSrevice(httpRequestAPI.getBaseUrl()).queryRecordTimeList((String) httpRequestAPI.getParameter("sign"),token,userId,
                            appId,iotId,calendarType,startTime,endTime,(String) httpRequestAPI.getParameter("random"));
                }catch (Exception e){
                    Log.e("RequestApi", "Failed to build request for " + msg.what, e);

                }
                break;

            case 65599:
                try {
                    // Five cast values, with no sign or random.
                    String vendor = (String) httpRequestAPI.getParameter("vendor");
                    String serialNo = (String) httpRequestAPI.getParameter("serialNo");
                    String version = (String) httpRequestAPI.getParameter("version");
                    String buildDate = (String) httpRequestAPI.getParameter("buildDate");
                    String language = (String) httpRequestAPI.getParameter("language");
                    observable = getInstence().getSrevice(httpRequestAPI.getBaseUrl()).queryFirmwareInfo(vendor,serialNo,version,buildDate,language);
                }catch (Exception e){
                    Log.e("RequestApi", "Failed to build request for " + msg.what, e);

                }
                break;
        }
        // Codes with no case, e.g. 65543 or 65596, reach here with observable still null.
        return observable;
    }
}
