/*
 * Turns HTTP response objects into model beans. jsonToMpdel picks a parser by integer request
 * code, and every parser starts from the response's "body" member. Most parsers hand that body, an
 * object or an array, straight to Gson. The device-control parsers instead read body.result as a
 * JSON text, check its ResultCode, then unpack Payload and its Data, and getI8hResult folds the
 * Payload-level code into the bean's result. No state is shared: each call builds its own Gson,
 * and the caller must cast the returned Object to the type of the parser its code maps to.
 */
package com.dorvobex.yingjizhushou.http;

import app.util.AppUtils;

import com.dorvobex.yingjizhushou.model.AlarmBean;
import com.dorvobex.yingjizhushou.model.AlarmFeedBackBean;
import com.dorvobex.yingjizhushou.model.AliModelBean;
import com.dorvobex.yingjizhushou.model.AreaBean;
import com.dorvobex.yingjizhushou.model.ChannelInfoBean;
import com.dorvobex.yingjizhushou.model.CommunityDeviceInfoBean;
import com.dorvobex.yingjizhushou.model.DeviceInfoBean;
import com.dorvobex.yingjizhushou.model.DeviceListHttpResultBean;
import com.dorvobex.yingjizhushou.model.DeviceSite;
import com.dorvobex.yingjizhushou.model.DiskInfoBean;
import com.dorvobex.yingjizhushou.model.DiskProgressBean;
import com.dorvobex.yingjizhushou.model.FaultTypeBean;
import com.dorvobex.yingjizhushou.model.FirmwareUpdataInfoBean;
import com.dorvobex.yingjizhushou.model.FirmwareUpgradeProgressBean;
import com.dorvobex.yingjizhushou.model.ForensicFeedBackBean;
import com.dorvobex.yingjizhushou.model.HttpAlarmListBean;
import com.dorvobex.yingjizhushou.model.HttpAlarmResultBean;
import com.dorvobex.yingjizhushou.model.HttpListFeedBackBean;
import com.dorvobex.yingjizhushou.model.HttpSystemNotifyBean;
import com.dorvobex.yingjizhushou.model.LicenseInfoBean;
import com.dorvobex.yingjizhushou.model.LightBoardBean;
import com.dorvobex.yingjizhushou.model.LightBoardSupportBean;
import com.dorvobex.yingjizhushou.model.LiveAbilityBean;
import com.dorvobex.yingjizhushou.model.MediaPlayURLBean;
import com.dorvobex.yingjizhushou.model.MediaVideoSetBean;
import com.dorvobex.yingjizhushou.model.NetCardInfoBean;
import com.dorvobex.yingjizhushou.model.PropertyBean;
import com.dorvobex.yingjizhushou.model.PropertyForHttpBean;
import com.dorvobex.yingjizhushou.model.SystemNotifyBean;
import com.dorvobex.yingjizhushou.model.TalkBackUrlBean;
import com.dorvobex.yingjizhushou.model.TimeSetBean;
import com.dorvobex.yingjizhushou.model.TransControlResult;
import com.dorvobex.yingjizhushou.model.UserInfoBean;
import com.dorvobex.yingjizhushou.model.VersionInfoBean;
import com.dorvobex.yingjizhushou.model.VideoEcondeAbilityBean;
import com.dorvobex.yingjizhushou.model.VideoEffectBean;
import com.dorvobex.yingjizhushou.model.VideoIPCSetParaBean;
import com.dorvobex.yingjizhushou.view.timebar.TimeRuleView;
import com.google.gson.Gson;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * http 返回的json 封装 bean类
 */
public class JSONModelingUtil {

    public static final String TAG = "JSONModelingUtil";

    /**
     * 按请求结果码把返回的 json 解析成对应的 bean，未知结果码返回 null
     */
    public static Object jsonToMpdel(int code, JsonObject jo) {
        // Stays null for any code without a case, so an unknown code looks the same to the caller
        // as a parser that itself returned null.
        Object object = null;
        switch (code) {
            // Two distinct codes map to the same user parser; several later cases likewise share
            // one parser through fall-through labels.
            case 65538:
                object = formatUser(jo);
                break;
            case 65540:
                object = formatUser(jo);
                break;
            case 65544:
            case 65568:
                object = formatDeviceList(jo);
                break;
            case 65548:
                object = formatCommunityList(jo);
                break;
            case 65549:
            case 65550:
            case 65551:
                object = formatStreetDeviceList(jo);
                break;
            case 65552:
            case 65553:
            case 65554:
                object = formatCityAlarmList(jo);
                break;
            case 65555:
            case 65562:
            case 65564:
            case 65565:
                object = formatAlarmList(jo);
                break;
            case 65557:
                object = formatFaultList(jo);
                break;
            case 65559:
                object = formatAlarFeedback(jo);
                break;
            case 65560:
            case 65575:
                object = formatListFeedback(jo);
                break;
            case 65566:
            case 65567:
                object = formatMessage(jo);
                break;
            case 65569:
                object = formatVersion(jo);
                break;
            case 65570:
                object = formatServerNotify(jo);
                break;
            case 65545:
            case 65571:
            case 65586:

                object = formatDeviceInfo(jo);
                break;
            case 65572:
            case 65591:
            case 65546:
            case 65547:
                // These codes yield an empty string instead of a bean, so the caller gets a
                // non-null result and the body is never read.
                object = "";
                break;
            case 65573:
                object = formatDeviceSite(jo);
                break;
            case 65574:
            case 65592:
                object = formatMediaUrl(jo);
                break;
            case 65576:
                object = formatTalkBackUrl(jo);
                break;
            case 65577:
                object = formatAbility(jo);
                break;
            case 65578:
            case 65581:
            case 65583:
            case 65588:
            case 65590:
            case 65594:
            case 65595:
            case 65606:
                object = formatTransControlResult(jo);
                break;
            case 65579:
                object = formatLightboardSupport(jo);
                break;
            case 65580:
                object = formatLightboard(jo);
                break;
            case 65582:
                object = formatVideoEffectBean(jo);
                break;
            case 65584:
                object = formatVideoAbility(jo);
                break;
            case 65585:
                object = formatQueryLicenseInfo(jo);
                break;
            case 65587:
                //摄像头IPC设备参数
                object = formatVideoIPCSetPara(jo);
                break;
            case 65589:
                object = formatVideoPlanPara(jo);
                break;
            case 65593:
                object = formatQueryRecordTimeList(jo);
                break;
            case 65597:
            case 65598:
                //获取设备时间
                object = formatTimeBean(jo);
                break;
            case 65599:
                //固件升级获取基本信息
                object = formatFirmwareInfo(jo);
                break;
            case 65600:
                object = formatNetInfoBean(jo);
                break;
            case 65601:
                object = formatDeviceBaseInfoBean(jo);
                break;
            case 65602:
                //获取通道状态信息
                object = formatChannelInfo(jo);
                break;
            case 65603:
                //阿里云服务 获取产品型号
                object = formatFirmware(jo);
                break;
            case 65604:
                //固件升级进度
                object = formatFirmwareInfoing(jo);
                break;
            case 65605:
                //获取磁盘基本信息
                object = formatGetDiskInfo(jo);
                break;
            case 65607:
                //获取格式化进度
                object = formatGetFormatProgress(jo);
                break;
        }
        return object;
    }

    /**
     * 获取格式化结果progress
     */
    public static DiskProgressBean formatGetFormatProgress(JsonObject jo) {
        // A missing ResultCode counts as 0 and so takes the success branch.
        Integer result = 0;
        DiskProgressBean progressBean = null;
        try {
            // The result member holds JSON as text, so it is read as a string and parsed a second
            // time with org.json.
            String bodyStr = ((JsonObject) jo.get("body")).get("result").getAsString();
            JSONObject jsonObject = new JSONObject(bodyStr);
            if (jsonObject.has("ResultCode")) {
                result = jsonObject.getInt("ResultCode");
            }
            // A nonzero ResultCode ends parsing: the bean carries only that code and Payload is
            // not read. For example, ResultCode 3 returns a bean whose result is 3.
            if (result != 0) {
                progressBean = new DiskProgressBean();
                progressBean.setResult(result);
            } else {
                // Payload is also JSON stored as text, so it needs its own parse before Data can
                // be reached.
                String payStr = jsonObject.getString("Payload");
                JSONObject objectPay = new JSONObject(payStr);
                JSONObject dataObject = objectPay.getJSONObject("Data");
                JSONArray progressList = dataObject.getJSONArray("ProgressList");
                // Only the first ProgressList entry is used. An empty list makes get(0) throw,
                // which the catch turns into the fallback below.
                Object object = progressList.get(0);
                Gson gson = new Gson();
                progressBean = gson.fromJson(object.toString(), DiskProgressBean.class);
                if (progressBean != null) {
                    // The Payload-level code replaces the outer ResultCode. getI8hResult gives
                    // null when that code is 0 or absent, so a clean reply stores null here, not
                    // 0.
                    result = getI8hResult(objectPay);
                    progressBean.setResult(result);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Covers both a thrown exception and a null Gson result. It reports result 1 rather than
        // the -100 used by the other result-code parsers, and it sends no log report.
        if (progressBean == null) {
            progressBean = new DiskProgressBean();
            progressBean.setResult(1);
        }
        return progressBean;
    }

    /**
     * 获取磁盘信息
     */
    public static ArrayList<DiskInfoBean> formatGetDiskInfo(JsonObject jo) {
        ArrayList<DiskInfoBean> beans = null;
        Gson gson = new Gson();
        // Runs outside the try, so a missing body or result member throws to the caller. Only
        // failures after this point are absorbed into an empty list.
        String bodyStr = ((JsonObject) jo.get("body")).get("result").getAsString();
        try {
            JSONObject objectRes = new JSONObject(bodyStr);
            String payloadStr = objectRes.getString("Payload");
            JSONObject objectPay = new JSONObject(payloadStr);
            JSONObject dataObject = objectPay.getJSONObject("Data");
            // HDInfoList is taken as a string and parsed by Gson into a list through the
            // TypeToken, which keeps the element type at runtime.
            String listData = dataObject.getString("HDInfoList");
            beans = gson.fromJson(listData, new TypeToken<ArrayList<DiskInfoBean>>() {

            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Callers always receive a list, empty when parsing failed, never null.
        if (beans == null) {
            beans = new ArrayList<>();
        }
        return beans;
    }

    /**
     * 固件升级进度
     */
    public static FirmwareUpgradeProgressBean formatFirmwareInfoing(JsonObject jo) {
        FirmwareUpgradeProgressBean bean = null;
        String isSupport = jo.toString();
        String res = new StringBuilder("formatFirmwareInfoing=").append(isSupport).toString();
        try {
            JsonObject bodyJson = (JsonObject) jo.get("body");
            // The whole result text, not a Payload or Data part, is mapped onto the bean. Any
            // failure in these steps leaves the method returning null.
            String json = bodyJson.get("result").getAsString();
            JSONObject object = new JSONObject(json);
            Gson gson = new Gson();
            // The text passes through org.json before Gson, so malformed JSON fails here and is
            // caught.
            bean = gson.fromJson(object.toString(), FirmwareUpgradeProgressBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean;
    }

    /**
     * 阿里云服务 获取产品型号
     */
    public static AliModelBean formatFirmware(JsonObject jo) {
        AliModelBean bean = null;
        try {
            JsonObject bodyJson = (JsonObject) jo.get("body");
            // Same shape as the upgrade-progress parser: result text to bean, with null on any
            // failure.
            String json = bodyJson.get("result").getAsString();
            JSONObject object = new JSONObject(json);
            Gson gson = new Gson();
            bean = gson.fromJson(object.toString(), AliModelBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean;
    }

    /**
     * 固件升级获取基本信息
     */
    public static FirmwareUpdataInfoBean formatFirmwareInfo(JsonObject jo) {
        // Unlike the Payload-based parsers, the body object itself is mapped. Nothing is caught,
        // so a missing body throws to the caller.
        JsonObject bodyJson = (JsonObject) jo.get("body");
        Gson gson = new Gson();
        FirmwareUpdataInfoBean bean = gson.fromJson(bodyJson.toString(), FirmwareUpdataInfoBean.class);
        return bean;
    }

    /**
     * 设备网卡信息查询结果
     */
    public static NetCardInfoBean formatNetInfoBean(JsonObject jo) {
        Gson gson = new Gson();
        Integer result = 0;
        NetCardInfoBean bean = null;
        try {
            // Standard ResultCode/Payload/Data sequence. Any exception inside the try, including a
            // missing body or result, lands in the catch below.
            String resultbdy = ((JsonObject) jo.get("body")).get("result").getAsString();
            JSONObject objectRes = new JSONObject(resultbdy);
            if (objectRes.has("ResultCode")) {
                result = objectRes.getInt("ResultCode");
            }
            if (result != 0) {
                bean = new NetCardInfoBean();
                bean.setResult(result);
            } else {
                String payloadStr = objectRes.getString("Payload");
                JSONObject objectPay = new JSONObject(payloadStr);
                JSONObject dataObject = objectPay.getJSONObject("Data");
                // Data is re-serialized to text and mapped field by field onto the bean by Gson.
                bean = gson.fromJson(dataObject.toString(), NetCardInfoBean.class);
                if (bean != null) {
                    result = getI8hResult(objectPay);
                    bean.setResult(result);
                }
            }
        } catch (Exception e) {
            // Failures produce a bean with result -100 rather than null, and the raw response is
            // sent to AppUtils.reportCustomLog so the bad reply can be inspected.
            e.printStackTrace();
            bean = new NetCardInfoBean();
            bean.setResult(-100);
            AppUtils.reportCustomLog(jo.toString());
        }
        return bean;
    }

    /**
     * 设备基本信息查询结果
     */
    public static PropertyBean formatDeviceBaseInfoBean(JsonObject jo) {
        // The body is mapped to PropertyForHttpBean, and toPropertyBean then converts it into the
        // returned PropertyBean. Nothing here is caught.
        JsonElement bodyJson = (JsonObject) jo.get("body");
        Gson gson = new Gson();
        PropertyForHttpBean bean = gson.fromJson(bodyJson.toString(), PropertyForHttpBean.class);
        return bean.toPropertyBean();
    }

    /**
     * 设备视频信息摄像头IPC设备参数查询结果
     */
    public static VideoIPCSetParaBean formatVideoIPCSetPara(JsonObject jo) {
        Gson gson = new Gson();
        Integer result = 0;
        VideoIPCSetParaBean bean = null;
        try {
            // Same sequence as the net-card parser: ResultCode gate, then Payload and Data into
            // the bean, then the Payload code as result.
            String resultbdy = ((JsonObject) jo.get("body")).get("result").getAsString();
            JSONObject objectRes = new JSONObject(resultbdy);
            if (objectRes.has("ResultCode")) {
                result = objectRes.getInt("ResultCode");
            }
            if (result != 0) {
                bean = new VideoIPCSetParaBean();
                bean.setResult(result);
            } else {
                String payloadStr = objectRes.getString("Payload");
                JSONObject objectPay = new JSONObject(payloadStr);
                JSONObject dataObject = objectPay.getJSONObject("Data");
                bean = gson.fromJson(dataObject.toString(), VideoIPCSetParaBean.class);
                if (bean != null) {
                    result = getI8hResult(objectPay);
                    bean.setResult(result);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            bean = new VideoIPCSetParaBean();
            bean.setResult(-100);
            AppUtils.reportCustomLog(jo.toString());
        }
        return bean;
    }

    /**
     * 设备视频编码能力查询结果
     */
    public static VideoEcondeAbilityBean formatVideoAbility(JsonObject jo) {
        Integer result = 0;
        VideoEcondeAbilityBean bean = null;
        try {
            String resultbdy = ((JsonObject) jo.get("body")).get("result").getAsString();
            JSONObject objectRes = new JSONObject(resultbdy);
            if (objectRes.has("ResultCode")) {
                result = objectRes.getInt("ResultCode");
            }
            if (result != 0) {
                bean = new VideoEcondeAbilityBean();
                bean.setResult(result);
            } else {
                String payloadStr = objectRes.getString("Payload");
                JSONObject objectPay = new JSONObject(payloadStr);
                JSONObject dataObject = objectPay.getJSONObject("Data");
                // This bean is built by hand rather than by Gson. initJSONObject receives the Data
                // object first, then initMap runs, and the bean is never null on the success path.
                bean = new VideoEcondeAbilityBean();
                bean.initJSONObject(dataObject);
                bean.initMap();
                result = getI8hResult(objectPay);
                bean.setResult(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
            bean = new VideoEcondeAbilityBean();
            bean.setResult(-100);
            AppUtils.reportCustomLog(jo.toString());
        }
        return bean;
    }

    /**
     * 设备视频信息计划参数查询结果
     */
    public static MediaVideoSetBean formatVideoPlanPara(JsonObject jo) {
        Gson gson = new Gson();
        Integer result = 0;
        MediaVideoSetBean bean = null;
        try {
            String resultbdy = ((JsonObject) jo.get("body")).get("result").getAsString();
            JSONObject objectRes = new JSONObject(resultbdy);
            if (objectRes.has("ResultCode")) {
                result = objectRes.getInt("ResultCode");
            }
            if (result != 0) {
                bean = new MediaVideoSetBean();
                bean.setResult(result);
            } else {
                String payloadStr = objectRes.getString("Payload");
                JSONObject objectPay = new JSONObject(payloadStr);
                JSONObject dataObject = objectPay.getJSONObject("Data");
                // The bean is mapped from Data and initStr runs on it before the result is set.
                bean = gson.fromJson(dataObject.toString(), MediaVideoSetBean.class);
                bean.initStr();
                result = getI8hResult(objectPay);
                bean.setResult(result);
            }
        } catch (Exception e) {
            // A failure anywhere, including inside initStr, gives a -100 bean and a log report.
            e.printStackTrace();
            bean = new MediaVideoSetBean();
            bean.setResult(-100);
            AppUtils.reportCustomLog(jo.toString());
        }
        return bean;
    }

    /**
     * 设备灯板支持信息
     */
    public static LightBoardSupportBean formatLightboardSupport(JsonObject jo) {
        Gson gson = new Gson();
        Integer result = 0;
        LightBoardSupportBean bean = null;
        try {
            String resultbdy = ((JsonObject) jo.get("body")).get("result").getAsString();
            JSONObject objectRes = new JSONObject(resultbdy);
            if (objectRes.has("ResultCode")) {
                result = objectRes.getInt("ResultCode");
            }
            if (result != 0) {
                bean = new LightBoardSupportBean();
                bean.setResult(result);
            } else {
                String payloadStr = objectRes.getString("Payload");
                JSONObject objectPay = new JSONObject(payloadStr);
                // Data is fetched with getString and passed as text to Gson, not read as a
                // JSONObject first.
                bean = gson.fromJson(objectPay.getString("Data"), LightBoardSupportBean.class);
                if (bean != null) {
                    result = getI8hResult(objectPay);
                    bean.setResult(result);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            bean = new LightBoardSupportBean();
            bean.setResult(-100);
            AppUtils.reportCustomLog(jo.toString());
        }
        return bean;
    }

    /**
     * 获取灯板控制状态
     */
    public static LightBoardBean formatLightboard(JsonObject jo) {
        LightBoardBean lightBoardBean = null;
        Integer result = 0;
        Gson gson = new Gson();
        try {
            // Same gate as the other result-code parsers; light board status comes from
            // Payload.Data.
            String resultbdy = ((JsonObject) jo.get("body")).get("result").getAsString();
            JSONObject objectRes = new JSONObject(resultbdy);
            if (objectRes.has("ResultCode")) {
                result = objectRes.getInt("ResultCode");
            }
            if (result != 0) {
                lightBoardBean = new LightBoardBean();
                lightBoardBean.setResult(result);
            } else {
                String payloadStr = objectRes.getString("Payload");
                JSONObject objectPay = new JSONObject(payloadStr);
                lightBoardBean = gson.fromJson(objectPay.getString("Data"), LightBoardBean.class);
                if (lightBoardBean != null) {
                    result = getI8hResult(objectPay);
                    lightBoardBean.setResult(result);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            lightBoardBean = new LightBoardBean();
            lightBoardBean.setResult(-100);
            AppUtils.reportCustomLog(jo.toString());
        }
        return lightBoardBean;
    }

    /**
     * 转发控制返回结果
     */

    public static TransControlResult formatTransControlResult(JsonObject jo) {
        TransControlResult bean = null;
        Integer result = 0;
        Gson gson = new Gson();
        try {
            String resultbdy = ((JsonObject) jo.get("body")).get("result").getAsString();
            JSONObject objectRes = new JSONObject(resultbdy);
            if (objectRes.has("ResultCode")) {
                result = objectRes.getInt("ResultCode");
            }
            if (result != 0) {
                bean = new TransControlResult();
                bean.setResultCode(result);
            } else {
                // The entire result text, not Payload.Data, is mapped into TransControlResult, so
                // its own ResultCode field comes from that text.
                bean = gson.fromJson(resultbdy, TransControlResult.class);
                String payloadStr = objectRes.getString("Payload");
                JSONObject objectPay = new JSONObject(payloadStr);
                // The Payload code only overrides ResultCode when nonzero. Because getI8hResult
                // returns null for 0 or absent, a clean Payload leaves the value read from the
                // result text in place.
                result = getI8hResult(objectPay);
                if (result != null && result != 0) {
                    bean.setResultCode(result);
                }
            }
        } catch (Exception e) {
            // Failures set ResultCode to -100 and report the raw response.
            e.printStackTrace();
            bean = new TransControlResult();
            bean.setResultCode(-100);
            AppUtils.reportCustomLog(jo.toString());
        }
        return bean;
    }

    /**
     * 获取对讲地址信息
     */

    public static TalkBackUrlBean formatTalkBackUrl(JsonObject jo) {
        Gson gson = new Gson();
        JsonObject bodyJson = (JsonObject) jo.get("body");
        // The body object is mapped directly, with no ResultCode check and no catch.
        TalkBackUrlBean bean = gson.fromJson(bodyJson, TalkBackUrlBean.class);
        return bean;
    }

    /**
     * 获取视频效果参数
     */

    public static VideoEffectBean formatVideoEffectBean(JsonObject jo) {
        Gson gson = new Gson();
        Integer result = 0;
        VideoEffectBean daveEffectBean = null;
        try {
            String resultbdy = ((JsonObject) jo.get("body")).get("result").getAsString();
            JSONObject objectRes = new JSONObject(resultbdy);
            if (objectRes.has("ResultCode")) {
                result = objectRes.getInt("ResultCode");
            }
            if (result != 0) {
                daveEffectBean = new VideoEffectBean();
                daveEffectBean.setResult(result);
            } else {
                String payloadStr = objectRes.getString("Payload");
                JSONObject objectPay = new JSONObject(payloadStr);

                // Data must be an object; the effect settings sit one level deeper under
                // VideoEffect.
                JSONObject dataObject = objectPay.getJSONObject("Data");
                // When Data lacks VideoEffect the bean stays null and the method returns null even
                // though ResultCode was 0.
                if (dataObject.has("VideoEffect")) {
                    daveEffectBean = gson.fromJson(dataObject.getString("VideoEffect"), VideoEffectBean.class);
                }

                if (daveEffectBean != null) {
                    result = getI8hResult(objectPay);
                    daveEffectBean.setResult(result);
                }
            }
        } catch (Exception e) {
            // Exceptions give a -100 bean and a log report, so null only comes from the
            // missing-VideoEffect case.
            e.printStackTrace();
            daveEffectBean = new VideoEffectBean();
            daveEffectBean.setResult(-100);
            AppUtils.reportCustomLog(jo.toString());
        }
        return daveEffectBean;
    }

    /**
     * 获取拼接服务器地址信息
     */

    public static MediaPlayURLBean formatMediaUrl(JsonObject jo) {
        Gson gson = new Gson();
        JsonObject bodyJson = (JsonObject) jo.get("body");
        // The body is mapped directly to the URL bean, with nothing caught.
        MediaPlayURLBean daveBean = gson.fromJson(bodyJson, MediaPlayURLBean.class);
        return daveBean;
    }

    /**
     * 获取视频设备下的时间列表
     */
    @SuppressWarnings("unchecked")
    public static ArrayList<TimeRuleView.TimePart> formatQueryRecordTimeList(JsonObject jo) {
        ArrayList<TimeRuleView.TimePart> beans = null;
        Gson gson = new Gson();
        JsonElement bodyObject = (JsonObject) jo.get("body");
        try {
            // The body is serialized and parsed again with org.json only to pull timeList out as
            // text for Gson.
            String body = bodyObject.toString();
            JSONObject object = new JSONObject(body);
            String list = object.getString("timeList");
            beans = gson.fromJson(list, new TypeToken<ArrayList<TimeRuleView.TimePart>>() {

            }.getType());
        } catch (Exception e) {
            // A missing timeList or bad list text is caught and results in an empty list.
            e.printStackTrace();
        }
        if (beans == null) {
            beans = new ArrayList<>();
        }
        return beans;
    }

    /**
     * 解析直播能力列表
     */
    public static ArrayList<LiveAbilityBean> formatAbility(JsonObject jo) {
        Gson gson = new Gson();
        ArrayList<LiveAbilityBean> beans = null;
        // Read before the try, so a missing body or result throws to the caller.
        String bodyStr = ((JsonObject) jo.get("body")).get("result").getAsString();
        try {
            JSONObject object = new JSONObject(bodyStr);
            // Ability is read as text and parsed into a typed list. Only JSONException is caught
            // around it.
            String listStr = object.getString("Ability");
            beans = gson.fromJson(listStr, new TypeToken<ArrayList<LiveAbilityBean>>() {

            }.getType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Ensures a non-null list when Ability was missing or produced nothing.
        if (beans == null) {
            beans = new ArrayList<>();
        }

        return beans;
    }

    /**
     * 获取设备时间
     */
    public static TimeSetBean formatTimeBean(JsonObject jo) {
        Gson gson = new Gson();
        String bodyStr = ((JsonObject) jo.get("body")).get("result").getAsString();
        // The result text goes straight to Gson with no ResultCode check, and nothing is caught.
        TimeSetBean bean = gson.fromJson(bodyStr, TimeSetBean.class);


        return bean;
    }

    /**
     * 获取版本信息
     */

    public static VersionInfoBean formatVersion(JsonObject jo) {
        Gson gson = new Gson();
        JsonObject bodyJson = (JsonObject) jo.get("body");
        // Direct body mapping; the version fields come from the body object itself.
        VersionInfoBean daveBean = gson.fromJson(bodyJson, VersionInfoBean.class);
        return daveBean;
    }

    /**
     * 服务器下发的系统通知
     */

    public static SystemNotifyBean formatServerNotify(JsonObject jo) {
        Gson gson = new Gson();
        JsonObject bodyJson = (JsonObject) jo.get("body");
        SystemNotifyBean bean = gson.fromJson(bodyJson, SystemNotifyBean.class);
        // Converts the parsed notice's UTC time to local time before it is returned. No null check
        // guards this call.
        bean.UtcTimeToLocal();
        return bean;
    }

    /**
     * 查询订购的授权时间
     */

    public static LicenseInfoBean formatQueryLicenseInfo(JsonObject jo) {
        Gson gson = new Gson();
        JsonObject bodyJson = (JsonObject) jo.get("body");
        LicenseInfoBean bean = gson.fromJson(bodyJson, LicenseInfoBean.class);
        return bean;
    }

    /**
     * 获取设备推送的消息
     */
    public static HttpSystemNotifyBean formatMessage(JsonObject jo) {
        Gson gson = new Gson();
        JsonObject bodyJson = (JsonObject) jo.get("body");
        HttpSystemNotifyBean bean = gson.fromJson(bodyJson, HttpSystemNotifyBean.class);
        // The guard skips conversion when the body or its notice list is absent. Each notice then
        // has its UTC time converted in place.
        if (bean != null && bean.getNoticeInfo() != null)
            for (SystemNotifyBean info : bean.getNoticeInfo()) {
                info.UtcTimeToLocal();
            }
        return bean;
    }

    /**
     * 反馈的申述列表
     */
    public static HttpListFeedBackBean formatListFeedback(JsonObject jo) {
        Gson gson = new Gson();
        JsonObject bodyJson = (JsonObject) jo.get("body");
        HttpListFeedBackBean bean = gson.fromJson(bodyJson, HttpListFeedBackBean.class);
        // Each entry gets a formatted time string and has craetList called; a null bean or list
        // skips the loop.
        if (bean != null && bean.getForensicsList() != null)
            for (ForensicFeedBackBean info : bean.getForensicsList()) {
                // getCreateTime is scaled by 1000 with a long literal, so the product is computed
                // as a long. For example, 1,700,000,000 × 1000 would exceed the int limit of about
                // 2.1 billion.
                info.setTime(AppUtils.formatDateTime(info.getCreateTime() * 1000L));
                info.craetList();
            }
        return bean;
    }

    /**
     * 解析 I8H 协议的结果码，Header.Code 或 Result 为 0 时返回 null
     */
    public static Integer getI8hResult(JSONObject objectPay) {
        // Header takes priority over Result; a Header without Code returns null even if Result is
        // also present. Examples: {"Header":{"Code":5}} gives 5, {"Header":{"Code":0}} gives null,
        // {"Result":3} gives 3, and neither key gives null.
        Integer result = null;
        if (objectPay.has("Header")) {
            JSONObject jsonObject = null;
            try {
                jsonObject = objectPay.getJSONObject("Header");
                if (jsonObject.has("Code")) {
                    // If Code is not an int, getInt throws before assignment, so result stays null
                    // and the exception is only printed.
                    result = jsonObject.getInt("Code");
                    if (result == 0) {
                        result = null;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (objectPay.has("Result")) {
            try {
                result = objectPay.getInt("Result");
                // Zero is mapped to null here too, so callers never see 0 from this method, only
                // null or a nonzero code.
                if (result == 0) {
                    result = null;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 登录
     */

    public static UserInfoBean formatUser(JsonObject jo) {
        Gson gson = new Gson();
        JsonObject bodyJson = (JsonObject) jo.get("body");
        // The body is mapped to the user bean, then role type and permissions are derived on it in
        // that order. Nothing here is caught.
        UserInfoBean daveBean = gson.fromJson(bodyJson, UserInfoBean.class);
        daveBean.initRoleType();
        daveBean.initPermissions();
        return daveBean;
    }

    /**
     * 获取设备列表
     */

    public static DeviceListHttpResultBean formatDeviceList(JsonObject jo) {
        Gson gson = new Gson();
        // Two request codes share this direct body-to-bean mapping.
        DeviceListHttpResultBean bean = gson.fromJson((JsonObject) jo.get("body"), DeviceListHttpResultBean.class);
        return bean;
    }

    /**
     * 获取小区信息
     */

    public static ArrayList<AreaBean> formatCommunityList(JsonObject jo) {
        Gson gson = new Gson();
        // The body must be a JSON array; an object body makes this cast throw ClassCastException
        // to the caller.
        JsonElement bodyJson = (JsonArray) jo.get("body");
        ArrayList<AreaBean> beans = gson.fromJson(bodyJson, new TypeToken<ArrayList<AreaBean>>() {

        }.getType());
        return beans;
    }

    /**
     * 获取指定的小区下所有的设备信息
     */

    public static ArrayList<CommunityDeviceInfoBean> formatStreetDeviceList(JsonObject jo) {
        Gson gson = new Gson();
        // As above, the body must be an array for the cast to succeed.
        JsonArray bodyJson = (JsonArray) jo.get("body");
        ArrayList<CommunityDeviceInfoBean> beans = gson.fromJson(bodyJson, new TypeToken<ArrayList<CommunityDeviceInfoBean>>() {

        }.getType());
        // The list is sorted by the bean's natural ordering, which requires
        // CommunityDeviceInfoBean to be Comparable. A null list is returned as null.
        if (beans != null)
            Collections.sort(beans);
        return beans;
    }

    /**
     * 获取城市小区下报警数量信息
     */

    public static HttpAlarmResultBean formatCityAlarmList(JsonObject jo) {
        Gson gson = new Gson();
        // After mapping, setStatistics runs before sortList, and the bean is used without a null
        // check.
        HttpAlarmResultBean daveBean = gson.fromJson((JsonObject) jo.get("body"), HttpAlarmResultBean.class);
        daveBean.setStatistics();
        daveBean.sortList();
        return daveBean;
    }

    /**
     * 警报中心下的警报列表
     */

    public static HttpAlarmListBean formatAlarmList(JsonObject jo) {
        Gson gson = new Gson();
        HttpAlarmListBean daveBean = gson.fromJson((JsonObject) jo.get("body"), HttpAlarmListBean.class);
        // Each alarm gets its time formatted from getAlarmTime scaled by 1000 as a long, then its
        // type name initialized. A missing bean or list skips the loop.
        if (daveBean != null && daveBean.getDeviceList() != null)
            for (AlarmBean info : daveBean.getDeviceList()) {
                info.setTime(AppUtils.formatDateTime(info.getAlarmTime() * 1000L));
                info.initAlarmTypeName();
            }
        return daveBean;
    }

    /**
     * 获取设备详细信息
     */

    public static DeviceInfoBean formatDeviceInfo(JsonObject jo) {
        Gson gson = new Gson();
        DeviceInfoBean daveBean = gson.fromJson((JsonObject) jo.get("body"), DeviceInfoBean.class);
        // Child entries are sorted only when Gson produced a bean; a null bean is returned as is.
        if (daveBean != null)
            daveBean.childListSort();
        return daveBean;
    }

    /**
     * 故障类型
     */

    public static ArrayList<FaultTypeBean> formatFaultList(JsonObject jo) {
        Gson gson = new Gson();
        // The body is cast to an array and mapped into a typed list; no sorting or post-processing
        // follows.
        ArrayList<FaultTypeBean> daveBean = gson.fromJson((JsonArray) jo.get("body"), new TypeToken<ArrayList<FaultTypeBean>>() {

        }.getType());
        return daveBean;
    }

    /**
     * 反馈
     */

    public static AlarmFeedBackBean formatAlarFeedback(JsonObject jo) {
        Gson gson = new Gson();
        // craetList runs right after mapping, with no null check on the bean.
        AlarmFeedBackBean daveBean = gson.fromJson((JsonObject) jo.get("body"), AlarmFeedBackBean.class);
        daveBean.craetList();
        return daveBean;
    }

    /**
     * 获取设备位置信息
     */
    public static DeviceSite formatDeviceSite(JsonObject jo) {
        Gson gson = new Gson();
        // Direct body mapping for the device position.
        DeviceSite daveBean = gson.fromJson((JsonObject) jo.get("body"), DeviceSite.class);
        return daveBean;
    }

    /**
     * 解析通道状态数据
     */
    public static ArrayList<ChannelInfoBean> formatChannelInfo(JsonObject jo) {
        ArrayList<ChannelInfoBean> beans = null;
        try {
            Gson gson = new Gson();
            // Inside the try, unlike the disk and ability parsers, so a missing body also ends in
            // an empty list.
            String bodyStr = ((JsonObject) jo.get("body")).get("result").getAsString();
            JSONObject mObject = new JSONObject(bodyStr);
            // get(...).toString() turns the ChannelStatus value back into text for Gson, whatever
            // its JSON type. A missing key throws and is caught.
            String listStr = mObject.get("ChannelStatus").toString();
            Type type = new TypeToken<ArrayList<ChannelInfoBean>>() {
            }.getType();
            beans = gson.fromJson(listStr, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Guarantees a non-null list when ChannelStatus was missing or unparseable.
        if (beans == null) {
            beans = new ArrayList<>();
        }
        return beans;
    }
}
