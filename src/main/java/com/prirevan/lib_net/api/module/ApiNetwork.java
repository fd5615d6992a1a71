/*
 * Builds one shared Retrofit instance on first use and creates service proxies from it. Every
 * request passes through an OkHttp interceptor that adds the stored access token as a "token"
 * header. Every response body is parsed by Gson and then checked, and a failed BaseResult becomes
 * an ApiException, which the RxJava2 call adapter delivers as an error.
 */
package com.prirevan.lib_net.api.module;

import com.dalrenex.base.ApplicationHolder;
import com.rennorex.astrohome.R;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit over the app's server; a BaseResult whose code isn't 200 arrives as an ApiException.
 */
public class ApiNetwork {

    private static Retrofit retrofit;

    public static <T> T getNetService(Class<T> service) {
        return getRetrofit().create(service);
    }

    /**
     * Synchronized so that concurrent first calls build only one client; the base URL is read from
     * resources once, here.
     */
    private static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            // The token is read from preferences on each request, so logging in or out changes the
            // header without rebuilding the client.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("token", AppDataManager.getInstance().getAccessToken()).build()))
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(ApplicationHolder.getApplication().getString(R.string.api_base_url))
                    .client(client)
                    .addConverterFactory(new ResultConverterFactory())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    private static class ResultConverterFactory extends Converter.Factory {
        private final GsonConverterFactory gson = GsonConverterFactory.create();

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            Converter<ResponseBody, ?> converter = gson.responseBodyConverter(type, annotations, retrofit);
            // The Gson converter is looked up once per type, and the returned lambda runs once per
            // response. Types other than BaseResult pass through untouched; a BaseResult body with
            // code 401 becomes ApiException(401, msg).
            return body -> {
                Object result = converter.convert(body);
                if (result instanceof BaseResult && ((BaseResult<?>) result).failure()) {
                    throw new ApiException(((BaseResult<?>) result).getCode(), ((BaseResult<?>) result).getMsg());
                }
                return result;
            };
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
            return gson.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
        }
    }
}
