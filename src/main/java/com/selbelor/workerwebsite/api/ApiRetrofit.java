/*
 * Builds one Retrofit-backed ApiService for the whole process and hands the same object to every
 * caller of getInstance().getApiService(). An OkHttp client with a 15-second connect limit and
 * 30-second read and write limits runs an interceptor on each call. Retrofit then decodes replies
 * with Gson and returns RxJava 1 Observables. getInstance() creates the object lazily under a
 * class lock, and the constructor builds the service once.
 */
package com.selbelor.workerwebsite.api;

import android.text.TextUtils;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BaseApp;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit singleton. The base URL is the string resource api_base_url; the login token
 * (MyApp.token) goes with every request as the header "token" while one is held.
 */
public class ApiRetrofit {
    /**
     * volatile lets the double-checked lock in getInstance() hand other threads only a fully
     * constructed instance, never a half-built one.
     */
    private static volatile ApiRetrofit instance;
    private final ApiService apiService;

    private ApiRetrofit() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // Read on every request, so a login or logout takes effect at once.
                    String token = MyApp.token;
                    // A null or empty token sends the request unchanged; header() replaces any
                    // existing "token" header rather than adding a second one.
                    if (!TextUtils.isEmpty(token)) {
                        request = request.newBuilder().header("token", token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
        // BaseApp.getContext() must already be set, so BaseApp.onCreate has to run before the
        // first getInstance(), or this line fails on a null context.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BaseApp.getContext().getString(R.string.api_base_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        apiService = retrofit.create(ApiService.class);
    }

    public static ApiRetrofit getInstance() {
        // The outer check skips the lock once the instance exists; the inner check stops a thread
        // that waited on the lock from building a second instance.
        if (instance == null) {
            synchronized (ApiRetrofit.class) {
                if (instance == null) {
                    instance = new ApiRetrofit();
                }
            }
        }
        return instance;
    }

    public ApiService getApiService() {
        return apiService;
    }
}
