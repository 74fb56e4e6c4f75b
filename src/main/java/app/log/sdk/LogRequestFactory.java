package app.log.sdk;

import f.r;

public class LogRequestFactory {

    public static r.a createFormBuilder() {
        r.a defSign = new r.a();
        defSign.a("__source", "");
        defSign.a("__userkey", "");
        return defSign;
    }
}
