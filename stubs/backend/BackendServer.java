package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend, which is not available: plain Java on the JDK's HTTP server.
 * It serves the /api/v1/... endpoints the app's view models call with the app's envelope
 * ({"resultCode":3900,"body":…}, or {"resultCode":code,"errorString":text}), checks the "sign"
 * header (app.util2.RequestSigner's scheme: MD5 of the sorted name=value pairs of every other parameter)
 * and the user's token, and works over its own small data set, backend-data.json beside this
 * file: accounts of each role, the area tree, devices, alarms, fault reports, notices and version
 * information. Changes (edits, dealt alarms, device commands, uploads) last for the run.
 * Device commands (invokeThingService) answer as the device would, from the device's state here.
 * For the log SDK's screen it also stands in for an STS server (GET /sts: a temporary OSS credential
 * from the data's "oss" entry) and for OSS buckets as the OSS SDK reaches them at an IP endpoint
 * (/bucket/key: a PUT carrying an issued security token stores the bytes, a GET returns them).
 * Start: java -cp ~/.m2/repository/com/google/code/gson/gson/2.10.1/gson-2.10.1.jar \
 *        stubs/backend/BackendServer.java [port, default 8080] [data file]
 */
public class BackendServer implements HttpHandler {

    public static final int OK = 3900;
    public static final int NO_DATA = 3903;
    /** The endpoints the app sends without a signature. */
    public static final List<String> UNSIGNED = Arrays.asList("/api/v1/versionInfo", "/api/v1/lastServerNotify",
            "/api/v1/queryLicenseInfo", "/api/v1/devFirmware");

    public final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    public final JsonObject data;
    public final long start = System.currentTimeMillis() / 1000;
    public final File uploads;
    /** The OSS objects put, by bucket/key, and the security tokens given out. */
    public final Map<String, byte[]> objects = new HashMap<>();
    public final List<String> tokens = new ArrayList<>();
    public HttpServer server;
    public int nextId = 2000;

    public static void main(String[] args) throws Exception {
        BackendServer backend = new BackendServer(new File(args.length > 1 ? args[1] : "stubs/backend/backend-data.json"));
        backend.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend on http://127.0.0.1:" + backend.port() + "/");
    }

    public BackendServer(File dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        uploads = Files.createTempDirectory("backend-uploads").toFile();
        // The update package the version info names: a stand-in file (an empty zip archive, which an APK is) to download.
        String apk = text(data.getAsJsonObject("version"), "url");
        new java.util.zip.ZipOutputStream(new java.io.FileOutputStream(new File(uploads, apk.substring(apk.lastIndexOf('/') + 1)))).close();
        for (JsonElement alarm : data.getAsJsonArray("alarms")) {
            relativeTime(alarm.getAsJsonObject(), "alarmTime", false);
        }
        for (JsonElement forensic : data.getAsJsonArray("forensics")) {
            relativeTime(forensic.getAsJsonObject(), "createTime", false);
        }
        for (JsonElement device : data.getAsJsonArray("devices")) {
            relativeTime(device.getAsJsonObject(), "onlineTime", false);
            relativeTime(device.getAsJsonObject(), "offlineTime", false);
        }
        for (JsonElement notice : data.getAsJsonArray("notices")) {
            relativeTime(notice.getAsJsonObject(), "beginTime", true);
            relativeTime(notice.getAsJsonObject(), "endTime", true);
        }
    }

    /** Times below 1e9 in the data file count from the server's start. */
    public void relativeTime(JsonObject row, String key, boolean asText) {
        long time = row.get(key).getAsLong();
        time = time < 1000000000L ? start + time : time;
        if (asText) {
            row.addProperty(key, String.valueOf(time));
        } else {
            row.addProperty(key, time);
        }
    }

    /** Listens on loopback; port 0 picks a free one. */
    public BackendServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this);
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** A request's failure, sent as its resultCode and errorString. */
    public static class Failure extends RuntimeException {
        public final int code;

        public Failure(int code, String text) {
            super(text);
            this.code = code;
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String host = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        byte[] body = exchange.getRequestBody().readAllBytes();
        JsonObject reply = new JsonObject();
        try {
            if (path.startsWith("/images/") || path.startsWith("/uploads/")) {
                sendFile(exchange, path);
                return;
            }
            if (path.equals("/sts")) {
                send(exchange, 200, "application/json", gson.toJson(credential()).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (!path.startsWith("/api/")) {
                object(exchange, path.substring(1), body);
                return;
            }
            Map<String, String> p = new TreeMap<>();
            Map<String, byte[]> files = new HashMap<>();
            parameters(exchange, body, p, files);
            if (!UNSIGNED.contains(path) && !sign(p).equals(exchange.getRequestHeaders().getFirst("sign"))) {
                throw new Failure(403, "illegal use: wrong signature");
            }
            reply.add("body", answer(exchange.getRequestMethod() + " " + path, p, files, host));
            reply.addProperty("resultCode", OK);
        } catch (Failure failure) {
            reply.addProperty("resultCode", failure.code);
            reply.addProperty("errorString", failure.getMessage());
        } catch (RuntimeException e) {
            reply.addProperty("resultCode", 466);
            reply.addProperty("errorString", "parameter error: " + e);
        }
        // Files the data names relatively ("images/…", "uploads/…") are served here.
        String text = gson.toJson(reply).replaceAll("(?<=[\";])(images|uploads)/", host + "$1/");
        send(exchange, 200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    public void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A temporary credential as an STS server gives one: the data's key, a new token, valid for the data's seconds. */
    public JsonObject credential() {
        JsonObject oss = data.getAsJsonObject("oss");
        JsonObject credential = new JsonObject();
        credential.addProperty("AccessKeyId", text(oss, "accessKeyId"));
        credential.addProperty("AccessKeySecret", text(oss, "accessKeySecret"));
        // A real STS server issues a fresh temporary AccessKeyId and AccessKeySecret with each
        // security token; this stub hands out the data file's fixed key pair every time, and only
        // the SecurityToken changes.
        credential.addProperty("SecurityToken", "sts-" + nextId++);
        tokens.add(text(credential, "SecurityToken"));
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        utc.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        credential.addProperty("Expiration", utc.format(new Date((now() + oss.get("validSeconds").getAsLong()) * 1000)));
        return credential;
    }

    /** An OSS object: a PUT with an issued token stores the bytes (ETag: their MD5), a GET returns them. */
    public void object(HttpExchange exchange, String key, byte[] body) throws IOException {
        // OSS checks each request's Authorization signature and refuses a security token once it
        // has expired. This stub ignores the signature and the Expiration it gave, and accepts a
        // PUT carrying any token it has ever issued.
        if (exchange.getRequestMethod().equals("PUT") && tokens.contains(exchange.getRequestHeaders().getFirst("x-oss-security-token"))) {
            objects.put(key, body);
            exchange.getResponseHeaders().set("ETag", "\"" + md5(body) + "\"");
            send(exchange, 200, "text/plain", new byte[0]);
        } else if (exchange.getRequestMethod().equals("GET") && objects.containsKey(key)) {
            // This stub returns a stored object to a GET with no credentials at all, whereas OSS
            // serves an object to an unsigned request only when the bucket or object allows public
            // reads.
            send(exchange, 200, "application/octet-stream", objects.get(key));
        } else {
            // OSS answers a refused or missing object with an XML error body naming the error;
            // this stub sends only the status, with an empty body.
            send(exchange, exchange.getRequestMethod().equals("PUT") ? 403 : 404, "text/plain", new byte[0]);
        }
    }

    /** An upload, or a picture of the data set: a small image of one colour per name. */
    public void sendFile(HttpExchange exchange, String path) throws IOException {
        File file = new File(uploads, path.substring(path.lastIndexOf('/') + 1));
        if (path.startsWith("/uploads/")) {
            if (file.isFile()) {
                send(exchange, 200, "application/octet-stream", Files.readAllBytes(file.toPath()));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
            return;
        }
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.5f, 0.8f);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 48; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(exchange, 200, "image/png", png.toByteArray());
    }

    /** The query's parameters, and a JSON body's fields or a multipart form's fields and files. */
    public void parameters(HttpExchange exchange, byte[] body, Map<String, String> p, Map<String, byte[]> files) {
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                p.put(decode(pair.substring(0, equals)), decode(pair.substring(equals + 1)));
            }
        }
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split("--" + type.substring(type.indexOf("boundary=") + 9))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0 || !part.contains("name=\"")) {
                    continue;
                }
                String headers = part.substring(0, split);
                String name = headers.replaceAll("(?s).*?name=\"([^\"]*)\".*", "$1");
                byte[] content = part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                if (headers.contains("filename=\"")) {
                    files.put(headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"), content);
                } else {
                    p.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
        } else if (body.length > 0) {
            for (Map.Entry<String, JsonElement> field : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()) {
                if (!field.getValue().isJsonNull()) {
                    p.put(field.getKey(), field.getValue().isJsonPrimitive() ? field.getValue().getAsString() : field.getValue().toString());
                }
            }
        }
    }

    public static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (Exception e) {
            return text;
        }
    }

    /** RequestSigner's scheme: MD5 hex of the sorted name=value pairs but "sign", joined with '&'. */
    public static String sign(Map<String, String> p) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(p).entrySet()) {
            if (!"sign".equals(entry.getKey())) {
                text.append(text.length() > 0 ? "&" : "").append(entry.getKey()).append('=').append(entry.getValue());
            }
        }
        return md5(text.toString().getBytes(StandardCharsets.UTF_8));
    }

    public static String md5(byte[] bytes) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public JsonElement answer(String endpoint, Map<String, String> p, Map<String, byte[]> files, String host) throws IOException {
        switch (endpoint) {
            case "GET /api/v1/login":
                return login(p);
            case "PUT /api/v1/userInfo":
                return editUser(user(p), p);
            case "DELETE /api/v1/logout":
                data.getAsJsonArray("accounts").remove(user(p));
                return new JsonObject();
            case "POST /api/v1/notesBoard":
                JsonObject message = new JsonObject();
                for (String key : new String[]{"type", "contact", "content"}) {
                    message.addProperty(key, need(p, key));
                }
                message.addProperty("account", text(user(p), "account"));
                message.addProperty("time", now());
                data.getAsJsonArray("feedback").add(message);
                return new JsonObject();
            case "POST /api/v1/upload":
                user(p);
                return upload(files, host);
            case "GET /api/v1/deviceInfos":
                return page(view(devices(user(p), p.get("communityId"))), p, "total", "deviceList");
            case "POST /api/v1/binding":
                return bind(user(p), p);
            case "DELETE /api/v1/binding":
                device(user(p), p).addProperty("bound", false);
                return new JsonObject();
            case "PUT /api/v1/deviceAlias":
                device(user(p), p).addProperty("aliasName", need(p, "aliasName"));
                return new JsonObject();
            case "GET /api/v1/deviceSiteInfo":
                return site(device(user(p), p));
            case "PUT /api/v1/deviceSite":
                return setSite(device(user(p), p), p);
            case "GET /api/v1/regionInfo":
                return children(Long.parseLong(need(p, "regionId")));
            case "GET /api/v1/deviceStatistics":
                return deviceStatistics(user(p), Long.parseLong(need(p, "regionId")));
            case "GET /api/v1/alarmStatistics":
                return alarmStatistics(user(p), Long.parseLong(need(p, "regionId")));
            case "GET /api/v1/alarmInfos":
                return page(alarms(user(p), p.get("communityId"), p.get("iotId")), p, "total", "alarmList");
            case "GET /api/v1/alarmFaultInfos":
                user(p);
                return data.getAsJsonArray("faultTypes");
            case "GET /api/v1/alarmHandling":
                return handling(alarm(user(p), p));
            case "POST /api/v1/alarmHandling":
                return deal(user(p), alarm(user(p), p), p);
            case "GET /api/v1/deviceForensics":
                return forensics(user(p), p);
            case "POST /api/v1/deviceForensics":
                return report(user(p), device(user(p), p), p);
            case "GET /api/v1/serverNotify":
                return page(data.getAsJsonArray("notices"), p, "count", "noticeList");
            case "GET /api/v1/lastServerNotify":
                JsonArray notices = data.getAsJsonArray("notices");
                return notices.get(notices.size() - 1);
            case "GET /api/v1/versionInfo":
                return data.get("version");
            case "GET /api/v1/queryLicenseInfo":
                return find("licenses", "sn", need(p, "sn"), 4601, "license not registered");
            case "GET /api/v1/devFirmware":
                return firmware(p);
            case "GET /api/v1/queryRecordList":
                return records(device(user(p), p), Long.parseLong(need(p, "beginTime")), Long.parseLong(need(p, "endTime")));
            case "POST /api/v1/queryLiveStreaming":
            case "POST /api/v1/queryVodByTime":
            case "POST /api/v1/queryVocIntercom":
                return stream(online(device(user(p), p)), endpoint, host);
            case "POST /api/v1/queryPropertys":
                return properties(device(user(p), p));
            case "POST /api/v1/invokeThingService":
                return invoke(device(user(p), p), need(p, "identifier"), JsonParser.parseString(need(p, "args")).getAsJsonObject());
            default:
                throw new Failure(404, "no such endpoint: " + endpoint);
        }
    }

    // ---- accounts

    public JsonElement login(Map<String, String> p) {
        JsonObject account;
        if (p.containsKey("account")) {
            account = find("accounts", "account", need(p, "account"), 3902, "wrong account or password");
            if (!text(account, "password").equals(p.get("password"))) {
                throw new Failure(3902, "wrong account or password");
            }
        } else {
            account = user(p);
        }
        JsonObject user = account.deepCopy();
        user.remove("password");
        return user;
    }

    /** The account whose id and token the request carries. */
    public JsonObject user(Map<String, String> p) {
        for (JsonElement account : data.getAsJsonArray("accounts")) {
            if (text(account, "id").equals(p.get("userId")) && text(account, "token").equals(p.get("token"))) {
                return account.getAsJsonObject();
            }
        }
        throw new Failure(4301, "token invalid");
    }

    public JsonElement editUser(JsonObject user, Map<String, String> p) {
        for (String key : new String[]{"aliasName", "picture", "password"}) {
            if (p.containsKey(key)) {
                user.addProperty(key, p.get(key));
            }
        }
        if (p.containsKey("password")) {
            user.addProperty("token", "tk-" + text(user, "id") + "-" + now());
        }
        return new JsonObject();
    }

    public JsonElement upload(Map<String, byte[]> files, String host) throws IOException {
        if (files.isEmpty()) {
            throw new Failure(4000, "file does not exist");
        }
        Map.Entry<String, byte[]> file = files.entrySet().iterator().next();
        String name = (nextId++) + "-" + file.getKey().replaceAll("[^A-Za-z0-9._-]", "_");
        Files.write(new File(uploads, name).toPath(), file.getValue());
        JsonObject body = new JsonObject();
        body.addProperty("url", host + "uploads/" + name);
        return body;
    }

    // ---- areas and devices

    /** Whether the row lies in the user's area: every area id the user has, the row has too. */
    public boolean visible(JsonObject user, JsonObject row) {
        for (String key : new String[]{"cityId", "regionId", "streetId", "communityId"}) {
            if (!text(user, key).isEmpty() && !text(user, key).equals(text(row, key))) {
                return false;
            }
        }
        return true;
    }

    public JsonArray devices(JsonObject user, String communityId) {
        JsonArray found = new JsonArray();
        for (JsonElement device : data.getAsJsonArray("devices")) {
            JsonObject row = device.getAsJsonObject();
            if (row.get("bound").getAsBoolean() && visible(user, row)
                    && (communityId == null || communityId.isEmpty() || communityId.equals(text(row, "communityId")))) {
                found.add(row);
            }
        }
        return found;
    }

    /** The bound device, or a recorder's channel (its subDevList), of the request's iotId in the user's area. */
    public JsonObject device(JsonObject user, Map<String, String> p) {
        for (JsonElement device : devices(user, null)) {
            if (text(device, "iotId").equals(need(p, "iotId"))) {
                return device.getAsJsonObject();
            }
            for (JsonElement channel : device.getAsJsonObject().has("subDevList") ? device.getAsJsonObject().getAsJsonArray("subDevList") : new JsonArray()) {
                if (text(channel, "iotId").equals(need(p, "iotId"))) {
                    return channel.getAsJsonObject();
                }
            }
        }
        throw new Failure(4401, "device does not exist");
    }

    public JsonObject online(JsonObject device) {
        if (device.get("status").getAsInt() != 1) {
            throw new Failure(4400, "device offline");
        }
        return device;
    }

    public JsonElement bind(JsonObject user, Map<String, String> p) {
        for (JsonElement element : data.getAsJsonArray("devices")) {
            JsonObject device = element.getAsJsonObject();
            boolean match = p.containsKey("serialNo") && !p.containsKey("productKey")
                    ? text(device, "serialNo").equals(p.get("serialNo"))
                    : text(device, "productKey").equals(p.get("productKey")) && text(device, "deviceName").equals(p.get("deviceName"));
            if (match) {
                if (device.get("bound").getAsBoolean()) {
                    throw new Failure(4302, "device has a user");
                }
                device.addProperty("bound", true);
                for (String key : new String[]{"cityId", "regionId", "streetId", "communityId"}) {
                    if (!text(user, key).isEmpty()) {
                        device.addProperty(key, text(user, key));
                    }
                }
                return view(device);
            }
        }
        throw new Failure(4401, "device does not exist");
    }

    /** A device as the app gets it, without what the server keeps of it. */
    public JsonObject view(JsonObject device) {
        JsonObject copy = device.deepCopy();
        copy.remove("bound");
        copy.remove("state");
        copy.remove("properties");
        return copy;
    }

    public JsonArray view(JsonArray devices) {
        JsonArray copies = new JsonArray();
        for (JsonElement device : devices) {
            copies.add(view(device.getAsJsonObject()));
        }
        return copies;
    }

    public JsonObject region(String id) {
        return find("regions", "regionId", id, NO_DATA, "no such region " + id);
    }

    public String regionName(String id) {
        for (JsonElement region : data.getAsJsonArray("regions")) {
            if (text(region, "regionId").equals(id)) {
                return text(region, "regionName");
            }
        }
        return "";
    }

    public JsonArray children(long regionId) {
        JsonArray found = new JsonArray();
        for (JsonElement region : data.getAsJsonArray("regions")) {
            if (region.getAsJsonObject().get("pid").getAsLong() == regionId) {
                found.add(region);
            }
        }
        return found;
    }

    public JsonElement site(JsonObject device) {
        if (text(device, "communityId").isEmpty()) {
            throw new Failure(NO_DATA, "no site set");
        }
        JsonObject site = new JsonObject();
        String[] keys = {"communityId", "streetId", "regionId", "cityId", "provinceId"};
        String id = text(device, "communityId");
        for (String key : keys) {
            JsonObject region = region(id);
            site.addProperty(key, id);
            site.addProperty(key.replace("Id", "Name"), text(region, "regionName"));
            id = text(region, "pid");
        }
        return site;
    }

    public JsonElement setSite(JsonObject device, Map<String, String> p) {
        String communityId = need(p, "communityId");
        if ("-1".equals(communityId)) {
            JsonObject community = new JsonObject();
            communityId = String.valueOf(nextId++);
            community.addProperty("regionId", Long.parseLong(communityId));
            community.addProperty("pid", Long.parseLong(need(p, "streetId")));
            community.addProperty("regionType", 6);
            community.addProperty("regionName", need(p, "communityName"));
            data.getAsJsonArray("regions").add(community);
        }
        device.addProperty("cityId", need(p, "cityId"));
        device.addProperty("regionId", need(p, "regionId"));
        device.addProperty("streetId", need(p, "streetId"));
        device.addProperty("communityId", communityId);
        return new JsonObject();
    }

    /** Device counts of the region's parts that hold devices the user sees. */
    public JsonElement deviceStatistics(JsonObject user, long regionId) {
        JsonArray parts = new JsonArray();
        for (JsonElement part : children(regionId)) {
            String id = text(part, "regionId");
            int total = 0;
            int offline = 0;
            for (JsonElement device : devices(user, null)) {
                if (inRegion(device.getAsJsonObject(), id)) {
                    total++;
                    offline += device.getAsJsonObject().get("status").getAsInt() == 1 ? 0 : 1;
                }
            }
            if (total > 0) {
                JsonObject row = part.getAsJsonObject().deepCopy();
                row.addProperty("total", String.valueOf(total));
                row.addProperty("offlineTotal", String.valueOf(offline));
                parts.add(row);
            }
        }
        if (parts.size() == 0) {
            throw new Failure(NO_DATA, "no data");
        }
        return parts;
    }

    public boolean inRegion(JsonObject row, String regionId) {
        for (String key : new String[]{"cityId", "regionId", "streetId", "communityId"}) {
            if (regionId.equals(text(row, key))) {
                return true;
            }
        }
        return false;
    }

    // ---- alarms

    /** The user's alarms, newest first, with their device's names and area. */
    public JsonArray alarms(JsonObject user, String communityId, String iotId) {
        List<JsonObject> found = new ArrayList<>();
        JsonArray devices = devices(user, communityId);
        for (JsonElement element : data.getAsJsonArray("alarms")) {
            JsonObject alarm = element.getAsJsonObject();
            for (JsonElement device : devices) {
                if (text(device, "iotId").equals(text(alarm, "iotId")) && (iotId == null || iotId.isEmpty() || iotId.equals(text(alarm, "iotId")))) {
                    JsonObject row = alarm.deepCopy();
                    row.remove("handling");
                    row.addProperty("aliasName", text(device, "aliasName"));
                    for (String key : new String[]{"cityId", "regionId", "streetId", "communityId"}) {
                        row.addProperty(key, text(device, key));
                        row.addProperty(key.replace("Id", ""), regionName(text(device, key)));
                    }
                    found.add(row);
                }
            }
        }
        found.sort((a, b) -> Long.compare(b.get("alarmTime").getAsLong(), a.get("alarmTime").getAsLong()));
        JsonArray rows = new JsonArray();
        found.forEach(rows::add);
        return rows;
    }

    /** The alarm total of the region, its last seven days and its parts. */
    public JsonElement alarmStatistics(JsonObject user, long regionId) {
        JsonArray alarms = alarms(user, null, null);
        JsonObject statistics = new JsonObject();
        JsonArray days = new JsonArray();
        JsonArray parts = new JsonArray();
        int total = 0;
        for (JsonElement alarm : alarms) {
            total += inRegion(alarm.getAsJsonObject(), String.valueOf(regionId)) ? 1 : 0;
        }
        SimpleDateFormat day = new SimpleDateFormat("MMdd");
        for (int ago = 6; ago >= 0; ago--) {
            String date = day.format(new Date((now() - ago * 86400L) * 1000));
            int count = 0;
            for (JsonElement alarm : alarms) {
                JsonObject row = alarm.getAsJsonObject();
                count += inRegion(row, String.valueOf(regionId)) && day.format(new Date(row.get("alarmTime").getAsLong() * 1000)).equals(date) ? 1 : 0;
            }
            JsonObject point = new JsonObject();
            point.addProperty("day", date);
            point.addProperty("total", count);
            days.add(point);
        }
        for (JsonElement part : children(regionId)) {
            int count = 0;
            for (JsonElement alarm : alarms) {
                count += inRegion(alarm.getAsJsonObject(), text(part, "regionId")) ? 1 : 0;
            }
            if (count > 0) {
                JsonObject row = part.getAsJsonObject().deepCopy();
                row.addProperty("total", count);
                parts.add(row);
            }
        }
        if (total == 0) {
            throw new Failure(NO_DATA, "no data");
        }
        statistics.addProperty("total", total);
        statistics.add("weeklyStatistics", days);
        statistics.add("subRegionStatistics", parts);
        return statistics;
    }

    /** The alarm of the request's alarmId among the user's. */
    public JsonObject alarm(JsonObject user, Map<String, String> p) {
        JsonObject alarm = find("alarms", "alarmId", need(p, "alarmId"), 4404, "no such alarm");
        device(user, Map.of("iotId", text(alarm, "iotId")));
        return alarm;
    }

    public JsonElement handling(JsonObject alarm) {
        if (!alarm.has("handling")) {
            throw new Failure(NO_DATA, "not dealt with yet");
        }
        return alarm.get("handling");
    }

    public JsonElement deal(JsonObject user, JsonObject alarm, Map<String, String> p) {
        JsonObject handling = new JsonObject();
        handling.addProperty("faultName", text(find("faultTypes", "faultId", need(p, "faultId"), 466, "no such fault type"), "faultName"));
        handling.addProperty("content", need(p, "content"));
        handling.addProperty("urls", p.getOrDefault("urls", ""));
        handling.addProperty("aliasName", text(user, "aliasName"));
        alarm.add("handling", handling);
        return new JsonObject();
    }

    // ---- fault reports

    public JsonElement forensics(JsonObject user, Map<String, String> p) {
        JsonArray found = new JsonArray();
        String iotId = text(device(user, p), "iotId");
        for (JsonElement report : data.getAsJsonArray("forensics")) {
            if (text(report, "iotId").equals(iotId)) {
                found.add(report);
            }
        }
        if (found.size() == 0) {
            throw new Failure(NO_DATA, "no data");
        }
        return page(found, p, "total", "evidenceList");
    }

    public JsonElement report(JsonObject user, JsonObject device, Map<String, String> p) {
        JsonObject report = new JsonObject();
        report.addProperty("iotId", text(device, "iotId"));
        report.addProperty("createTime", now());
        report.addProperty("aliasName", text(user, "aliasName"));
        report.addProperty("urls", p.getOrDefault("urls", ""));
        report.addProperty("content", need(p, "content"));
        report.addProperty("phone", text(user, "phone"));
        data.getAsJsonArray("forensics").add(report);
        return new JsonObject();
    }

    // ---- firmware, recordings, streams

    /** The vendor's firmware when it is newer than the device's, else 3903. */
    public JsonElement firmware(Map<String, String> p) {
        JsonObject firmware = find("firmware", "vendor", need(p, "vendor"), NO_DATA, "no firmware for this vendor");
        if (text(firmware, "version").compareTo(p.getOrDefault("version", "")) <= 0) {
            throw new Failure(NO_DATA, "already the latest version");
        }
        return firmware;
    }

    /** The device records each day in the same periods (seconds of the day), up to now. */
    public JsonElement records(JsonObject device, long begin, long end) {
        JsonArray parts = new JsonArray();
        end = Math.min(end, now());
        long offset = java.util.TimeZone.getDefault().getOffset(begin * 1000) / 1000;
        for (long day = (begin + offset) / 86400 * 86400 - offset; day <= end; day += 86400) {
            for (JsonElement period : state(device).getAsJsonArray("records")) {
                long from = Math.max(begin, day + period.getAsJsonArray().get(0).getAsLong());
                long to = Math.min(end, day + period.getAsJsonArray().get(1).getAsLong());
                if (from < to) {
                    JsonObject part = new JsonObject();
                    part.addProperty("beginTime", from);
                    part.addProperty("endTime", to);
                    parts.add(part);
                }
            }
        }
        JsonObject body = new JsonObject();
        body.add("timeList", parts);
        return body;
    }

    public JsonElement stream(JsonObject device, String endpoint, String host) {
        JsonObject body = new JsonObject();
        body.addProperty("path", host.replace("http:", "rtmp:") + "media/" + text(device, "iotId") + endpoint.substring(endpoint.lastIndexOf('/')));
        body.addProperty("decryptKey", "0123456789abcdef");
        body.addProperty("decryptIv", "fedcba9876543210");
        return body;
    }

    // ---- the device's state and commands

    /** The device's state: the data file's defaults with the device's own values over them. */
    public JsonObject state(JsonObject device) {
        if (!device.has("state")) {
            JsonObject state = data.getAsJsonObject("deviceDefaults").deepCopy();
            JsonObject properties = state.getAsJsonObject("properties");
            properties.addProperty("SerialNo", text(device, "serialNo"));
            properties.addProperty("ChanNum", text(device, "chanNum"));
            if (device.has("properties")) {
                device.getAsJsonObject("properties").entrySet().forEach(e -> properties.add(e.getKey(), e.getValue()));
            }
            if (device.get("deviceType").getAsInt() != 3) {
                // Other devices hold the zone as an index into the app's zone list; 27 is UTC+08:00, the default's zone.
                state.getAsJsonObject("time").addProperty("TimeZone", 27);
            }
            device.add("state", state);
        }
        return device.getAsJsonObject("state");
    }

    public JsonElement properties(JsonObject device) {
        JsonObject properties = new JsonObject();
        String time = String.valueOf(now());
        for (Map.Entry<String, JsonElement> property : state(device).getAsJsonObject("properties").entrySet()) {
            JsonObject value = new JsonObject();
            value.add("value", property.getValue());
            value.addProperty("time", time);
            properties.add(property.getKey(), value);
        }
        // The device gives when it came online as its clock shows it, and whether an upgrade waits or runs.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(java.util.TimeZone.getTimeZone("GMT" + state(device).getAsJsonObject("time").get("Zone").getAsString()));
        properties.getAsJsonObject("LastOnlineTime").addProperty("value", format.format(new Date(device.get("onlineTime").getAsLong() * 1000)));
        properties.getAsJsonObject("UpgradeStatus").addProperty("value", upgradeStatus(state(device)));
        return properties;
    }

    /** While an upgrade runs, its status (3-6, as UpgradeProgress gives it); else 1 when newer firmware is offered, 0 when not. */
    public String upgradeStatus(JsonObject state) {
        JsonObject properties = state.getAsJsonObject("properties");
        if (state.has("upgrade")) {
            return String.valueOf(upgradingStatus(state.getAsJsonObject("upgrade").get("Progress").getAsInt()));
        }
        try {
            firmware(Map.of("vendor", text(properties, "Vendor"), "version", text(properties, "DevVersion")));
            return "1";
        } catch (Failure none) {
            return "0";
        }
    }

    /** A device service call; the device's reply goes as text in body.result. */
    public JsonElement invoke(JsonObject device, String identifier, JsonObject args) {
        JsonObject state = state(device);
        JsonObject result = new JsonObject();
        result.addProperty("ResultCode", 0);
        if (identifier.equals("FirmwareUpgrade") && device.get("status").getAsInt() != 1) {
            result.addProperty("ResultCode", 23);
            identifier = "offline";
        } else {
            online(device);
        }
        JsonObject data = null;
        switch (identifier) {
            case "Ability":
                result.remove("ResultCode");
                result.add("Ability", state.get("ability"));
                break;
            case "ChannelStatus":
                result.remove("ResultCode");
                result.add("ChannelStatus", state.get("channels"));
                break;
            case "PTZ":
                state.add("ptz", args);
                break;
            case "Reboot":
                device.addProperty("onlineTime", now());
                data = new JsonObject();
                break;
            case "RestoreDefaults":
                device.remove("state");
                data = new JsonObject();
                break;
            case "GetTime":
            case "SetTime":
                time(state.getAsJsonObject("time"), device.get("deviceType").getAsInt(), identifier.equals("SetTime") ? args : null, result);
                break;
            case "NetCard":
                data = state.getAsJsonObject("pages").getAsJsonObject("NetCard");
                break;
            case "FirmwareUpgrade":
                state.add("upgrade", args);
                state.getAsJsonObject("upgrade").addProperty("Progress", 0);
                break;
            case "offline":
                break;
            case "UpgradeProgress":
                upgradeProgress(state, result);
                break;
            case "TransControlV2":
                data = transControl(state, args);
                break;
            default:
                throw new Failure(4403, "operation not supported");
        }
        if (data != null) {
            JsonObject payload = new JsonObject();
            JsonObject header = new JsonObject();
            header.addProperty("Code", 0);
            payload.add("Header", header);
            payload.add("Data", data);
            String text = gson.toJson(payload);
            result.addProperty("PayloadLen", text.length());
            result.addProperty("Payload", text);
        }
        JsonObject body = new JsonObject();
        body.addProperty("result", gson.toJson(result));
        return body;
    }

    /**
     * The device clock runs at the offset last set, shown in the zone of the time last sent; the reply holds the
     * settings. TimeZone is kept as the app sends it: minutes east of UTC for a type-3 camera (it must agree with the
     * time's own offset), an index 0-33 into the app's zone list for other devices. A request is checked whole
     * before anything is kept.
     */
    public void time(JsonObject time, int deviceType, JsonObject set, JsonObject result) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX");
        if (set != null) {
            long clock;
            String zone;
            int minutes;
            try {
                clock = format.parse(set.get("Time").getAsString()).getTime() / 1000;
                zone = set.get("Time").getAsString().substring(19).replace("Z", "+00:00");
                minutes = Integer.parseInt(zone.substring(0, 3)) * 60 + Integer.parseInt(zone.charAt(0) + zone.substring(4, 6));
            } catch (Exception e) {
                throw new Failure(4003, "bad time " + set.get("Time"));
            }
            int timeZone = set.has("TimeZone") ? set.get("TimeZone").getAsInt() : time.get("TimeZone").getAsInt();
            if (deviceType == 3 ? timeZone != minutes : timeZone < 0 || timeZone > 33) {
                throw new Failure(4003, "bad time zone " + timeZone);
            }
            for (String key : new String[]{"TimeZone", "EnableNTP", "NTPServer", "TimeInterval"}) {
                if (set.has(key)) {
                    time.add(key, set.get(key));
                }
            }
            time.addProperty("Zone", zone);
            time.addProperty("Offset", clock - now());
        }
        long offset = time.has("Offset") ? time.get("Offset").getAsLong() : 0;
        format.setTimeZone(java.util.TimeZone.getTimeZone("GMT" + time.get("Zone").getAsString()));
        result.addProperty("Time", format.format(new Date((now() + offset) * 1000)));
        for (String key : new String[]{"TimeZone", "EnableNTP", "NTPServer", "TimeInterval"}) {
            result.add(key, time.get(key));
        }
    }

    /** A running upgrade's status by its progress: 3 to 6. */
    public static int upgradingStatus(int progress) {
        return 3 + progress / 34;
    }

    /** Each query moves a running upgrade on by a quarter; at 100 the new version is in place. */
    public void upgradeProgress(JsonObject state, JsonObject result) {
        JsonObject upgrade = state.getAsJsonObject("upgrade");
        if (upgrade == null) {
            result.addProperty("Status", 0);
            result.addProperty("Progress", 0);
            return;
        }
        int progress = Math.min(100, upgrade.get("Progress").getAsInt() + 25);
        upgrade.addProperty("Progress", progress);
        result.addProperty("Status", progress < 100 ? upgradingStatus(progress) : 7);
        result.addProperty("Progress", progress);
        if (progress == 100) {
            state.getAsJsonObject("properties").add("DevVersion", upgrade.get("Version"));
            state.remove("upgrade");
        }
    }

    /**
     * A read (payload Type 0) or write (Type 1) of one of the device's pages (TransUrl). Writing
     * frmHDFormat starts formatting a disk; each read of frmHDFormatProgress moves it on.
     */
    public JsonObject transControl(JsonObject state, JsonObject args) {
        String page = args.get("TransUrl").getAsString();
        JsonObject payload = JsonParser.parseString(args.get("Payload").getAsString()).getAsJsonObject();
        JsonObject pages = state.getAsJsonObject("pages");
        JsonObject written = payload.has("Data") && payload.get("Data").isJsonObject() ? payload.getAsJsonObject("Data") : new JsonObject();
        if (page.equals("frmHDFormat")) {
            state.addProperty("formatting", written.get("HDNo").getAsInt());
            state.addProperty("formatProgress", 0);
            return new JsonObject();
        }
        if (page.equals("frmHDFormatProgress")) {
            return formatProgress(state);
        }
        if (!pages.has(page)) {
            throw new Failure(4403, "operation not supported: " + page);
        }
        if (payload.get("Type").getAsInt() == 1) {
            written.entrySet().forEach(e -> pages.getAsJsonObject(page).add(e.getKey(), e.getValue()));
            return new JsonObject();
        }
        return pages.getAsJsonObject(page);
    }

    public JsonObject formatProgress(JsonObject state) {
        if (!state.has("formatting")) {
            throw new Failure(4403, "no disk is formatting");
        }
        int disk = state.get("formatting").getAsInt();
        int progress = Math.min(100, state.get("formatProgress").getAsInt() + 25);
        state.addProperty("formatProgress", progress);
        if (progress == 100) {
            state.remove("formatting");
            for (JsonElement hd : state.getAsJsonObject("pages").getAsJsonObject("frmHDInfo").getAsJsonArray("HDInfoList")) {
                if (hd.getAsJsonObject().get("HDNo").getAsInt() == disk) {
                    hd.getAsJsonObject().add("FreeSpace", hd.getAsJsonObject().get("Capacity"));
                }
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("DiskNo", disk);
        row.addProperty("DiskProgress", progress);
        JsonArray list = new JsonArray();
        list.add(row);
        JsonObject data = new JsonObject();
        data.add("ProgressList", list);
        return data;
    }

    // ---- helpers

    /** One page of rows (page from 1, size rows) with the rows' total. */
    public JsonObject page(JsonArray rows, Map<String, String> p, String totalKey, String listKey) {
        int page = Integer.parseInt(p.getOrDefault("page", "1"));
        int size = Integer.parseInt(p.getOrDefault("size", "10"));
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            slice.add(rows.get(i));
        }
        JsonObject body = new JsonObject();
        body.addProperty(totalKey, rows.size());
        body.add(listKey, slice);
        return body;
    }

    public JsonObject find(String list, String key, String value, int code, String text) {
        for (JsonElement row : data.getAsJsonArray(list)) {
            if (text(row, key).equals(value)) {
                return row.getAsJsonObject();
            }
        }
        throw new Failure(code, text);
    }

    public static String need(Map<String, String> p, String key) {
        String value = p.get(key);
        if (value == null) {
            throw new Failure(3904, "param null: " + key);
        }
        return value;
    }

    public static String text(JsonElement row, String key) {
        JsonElement value = row.getAsJsonObject().get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    public long now() {
        return System.currentTimeMillis() / 1000;
    }
}
