package app.util2;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

/**
 * Request signing. The scheme, which the stand-in server checks the same way:
 * take every parameter except "sign" whose value is not null, sort them by name (String order),
 * write each as name=value with the value as String.valueOf gives it (numbers as Java prints
 * them, JSON values as their compact text), join them with '&', and the sign is the MD5 of the
 * UTF-8 bytes of that text as 32 lower-case hex digits.
 * Example: {userId=7, token="t", page=1} signs "page=1&token=t&userId=7".
 */
public class RequestSigner {

    /** Signs the parameters in place: puts the sign under "sign". */
    public static void putSign(Map<String, Object> params) throws Exception {
        params.put("sign", sign(params));
    }

    public static String sign(Map<String, ?> params) throws Exception {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, ?> entry : new TreeMap<>(params).entrySet()) {
            if ("sign".equals(entry.getKey()) || entry.getValue() == null) {
                continue;
            }
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, digest));
    }
}
