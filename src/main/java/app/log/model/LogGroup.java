/*
 * Gathers log items under one topic and source and turns them into a single JSON object with
 * fastjson. The object has __source__ and __topic__ strings plus a __logs__ array holding each
 * item's contents map, in list order.
 */
package app.log.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LogGroup {

    public List logs;

    public String topic;

    public String source;

    public LogGroup() {
        logs = new ArrayList();
        // Topic and source start as empty strings, so toJson writes both keys even when they were
        // never set.
        topic = "";
        source = "";
    }

    public final String toJson() {
        JSONObject jsonobj = new JSONObject();
        jsonobj.put("__source__", source);
        jsonobj.put("__topic__", topic);
        JSONArray jsonlogs = new JSONArray();
        // The whole loop body sits in the for header. Each element of logs is cast to LogItem, so
        // any other type throws ClassCastException.
        for (Iterator iterator = logs.iterator(); iterator.hasNext(); jsonlogs.add(new JSONObject(((LogItem) iterator.next()).contents)));
        jsonobj.put("__logs__", jsonlogs);
        return jsonobj.toJSONString();
    }
}
