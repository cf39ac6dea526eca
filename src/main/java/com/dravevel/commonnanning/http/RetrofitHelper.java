/*
 * Builds the single shared ApiService once, at class load, on an OkHttp client with 15-second
 * connect and read timeouts. An interceptor adds the stored login token to every outgoing request
 * as a header, and Gson and RxJava2 adapters turn responses into objects and reactive streams.
 */
package com.dravevel.commonnanning.http;

import com.dravevel.ProjectConfig;
import com.example.tomasyb.baselib.util.SPUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求入口。Java 用 RetrofitHelper.getApiService()，Kotlin 也可直接读 RetrofitHelper.apiService。
 * 登录后的 token（SPUtils "token"）放在每个请求的 "token" 请求头里。
 */
public class RetrofitHelper {

    /**
     * Built during class initialisation, so the first use of RetrofitHelper creates it, and every
     * caller shares this one instance.
     */
    public static final ApiService apiService = create();

    public static ApiService getApiService() {
        return apiService;
    }

    private static ApiService create() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        // The token is read on every request, not when the client is built, so
                        // logging in or out takes effect on the next call without rebuilding
                        // anything.
                        String token = SPUtils.getInstance().getString("token");
                        // With no token, or an empty one, the request goes out without the header.
                        if (token != null && !token.isEmpty()) {
                            // header() replaces any existing "token" header rather than adding a
                            // second one.
                            request = request.newBuilder().header("token", token).build();
                        }
                        return chain.proceed(request);
                    }
                })
                .build();
        // Retrofit requires the base URL to end in "/".
        return new Retrofit.Builder()
                .baseUrl(ProjectConfig.API_BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
