/*
 * Builds and caches one generated HttpPostService per base URL. Each service is backed by an
 * OkHttpClient with fixed timeouts and an interceptor that adds client headers to every request.
 * getSrevice is the entry point: under a lock on the instance it looks up the map and, on a miss,
 * calls requsetHttp, which builds the service and stores it. getInstence lazily creates the shared
 * instance without locking.
 */
package com.dorvobex.yingjizhushou.http;

import android.content.pm.PackageInfo;
import android.os.Build;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.other.MyApplication;
import com.dorvobex.yingjizhushou.other.StringConstantResource;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class Retrofit {
    public final String TAG = Retrofit.class.getSimpleName();
    /**
     * Keyed by the exact URL string, so URLs that differ only by a trailing slash get separate
     * clients.
     */
    public Map<String,HttpPostService> map;
    public static Retrofit INSTENCE = null;
    public PackageInfo pInfo = null;
    public Retrofit(){
        map = new HashMap<>();
    }

    public static Retrofit getInstence(){
        if(INSTENCE == null){
            INSTENCE = new Retrofit();
        }
        return INSTENCE;
    }

    /**
     * 创建并缓存httpServer
     *
     * @return HttpPostService
     */
    private HttpPostService requsetHttp(String url) {
        retrofit2.Retrofit retrofit = new retrofit2.Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(creatBuilder().build())
                .baseUrl(url)
                .build();

        HttpPostService httpPostService = retrofit.create(HttpPostService.class);
        // Stored before returning, so later getSrevice calls for this URL reuse the service.
        map.put(url,httpPostService);
        return httpPostService;
    }

    public OkHttpClient.Builder creatBuilder(){
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 15 s to connect and 20 s per read; the write timeout keeps OkHttp's default.
        builder.connectTimeout(15, TimeUnit.SECONDS);
        builder.readTimeout(20, TimeUnit.SECONDS);


        try {
            // Runs once per new client. On failure pInfo keeps its previous value, null at first,
            // and the version headers fall back to "".
            pInfo = MyApplication.instance.getPackageManager()
                    .getPackageInfo(StringConstantResource.appName, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // 获取request
                Request request = chain.request();
                // 获取request的创建者builder
                Request.Builder requestBuilder = request.newBuilder();
                // 添加头
                requestBuilder.addHeader("client-type", "Android");
                // Device model and SDK level joined by "&".
                requestBuilder.addHeader("client-name", Build.MODEL + "&" + Build.VERSION.SDK_INT+"");
                requestBuilder.addHeader("pack-name", pInfo == null ? "" : pInfo.packageName);
                requestBuilder.addHeader("version", pInfo == null ? "" :pInfo.versionName);
                // Read from resources on every request, not cached.
                requestBuilder.addHeader("app-vendor", MyApplication.instance.getResources().getString(R.string.vendor));
                // 沿用原请求的method和body
                requestBuilder.method(request.method(), request.body());
                // 重新build
                request = requestBuilder.build();

                return chain.proceed(request);
            }
        };

        builder.addInterceptor(interceptor);

        return builder;
    }

    public HttpPostService getSrevice(String url){
        // requsetHttp is reached only inside this lock, so concurrent calls for one URL create a
        // single service and the HashMap is never written concurrently from here.
        synchronized (this){
            HttpPostService httpPostService = map.get(url);
            if(httpPostService == null){
                httpPostService = requsetHttp(url);
            }
            return httpPostService;
        }
    }
}
