/*
 * Builds the app's Retrofit service proxies for one fixed base URL. All of them share a single
 * lazily built OkHttpClient. Each getApiService call first checks connectivity and stores the
 * caller's context in the singleton. The header interceptor later uses that context to show a
 * toast and open the login screen when a response carries code "401". HttpLogger collects the
 * logged lines of one exchange and prints them as a single block.
 */
package com.dalrelor.network.http;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrelor.common.http.HostRedirectInterceptor;
import com.dalrelor.common.http.LogInterceptor;
import com.dalrelor.common.utils.JsonUtil;
import com.dalrelor.common.utils.LogUtil;
import com.dalrelor.common.utils.SharedConstants;
import com.dalrelor.common.utils.SharedPreferencesUtil;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.network.R;

import java.io.IOException;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {
    /**
     * Overwritten by every getApiService call, so the 401 toast and login navigation use whichever
     * context was passed last.
     */
    private Context mContext;
    /**
     * Created eagerly when the class loads; the private constructor keeps this the only instance.
     */
    private static RetrofitManager sInstance = new RetrofitManager();
    public static RetrofitManager getInstance() {
        return sInstance;
    }


    private RetrofitManager() {
    }

    /**
     * The missing-network check only shows a toast asking the user to check the network; the
     * Retrofit is still built and returned. Each call builds a new Retrofit, but they all reuse
     * the cached OkHttpClient from okhttpclient().
     */
    public ApiService getApiService( Context context) {
        this.mContext = context;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network, so it counts as disconnected.
        boolean isNetworkConnected = (info != null && info.isConnectedOrConnecting());
        if(!isNetworkConnected){
            ToastUtil. showMsg(context,"请检查网络");
        }
        //数据操作
        return new Retrofit. Builder()
                .baseUrl("https://app.shop.example")
                .client(okhttpclient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }
    /**
     * Same flow as the overload above, but it creates whichever service interface the caller
     * passes instead of ApiService.
     */
    public <T> T getApiService(Context context,Class<T> service) {
        this.mContext = context;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        boolean isNetworkConnected = (info != null && info.isConnectedOrConnecting());
        if(!isNetworkConnected){
            ToastUtil. showMsg(context,"请检查网络");
        }
        //数据操作
        return new Retrofit. Builder()
                .baseUrl("https://app.shop.example")
                .client(okhttpclient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(service);
    }

    /**
     * Built on the first okhttpclient() call and then shared by every Retrofit this manager
     * creates.
     */
    private OkHttpClient mOkHttpClient;

    private OkHttpClient okhttpclient() {
        // OkHttp runs application interceptors in the order they are added. The header interceptor
        // therefore wraps LogInterceptor and HostRedirectInterceptor and sees the response after
        // both have run.
        if (mOkHttpClient == null) {
            // Registered as a network interceptor at BODY level, so it logs the headers and bodies
            // of what actually goes over the wire.
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor( new HttpLogger());
            //创建打印接口,供拦截器【LoggingInterceptor】数据回调
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            //打印等级
            mOkHttpClient = new OkHttpClient. Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .addNetworkInterceptor(logging)
                    .addInterceptor(getHeaderInterceptor())
                    .addInterceptor(new LogInterceptor())
                    .addInterceptor(new HostRedirectInterceptor())
                    .proxy(Proxy.NO_PROXY)
                    .build();
        }
        return mOkHttpClient;
    }

    /**
     * Adds the token header to every request and checks each response body for a 401 code, which
     * triggers a logout.
     */
    private Interceptor getHeaderInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request.Builder builder = chain.request().newBuilder();
                // A stored "-1" means there is no token, so an empty header value is sent. For
                // example, a stored "abc" gives "token: abc", and no saved token gives "token: ".
                builder.addHeader("token",SharedPreferencesUtil.getString("token", "-1").equals("-1")?"": SharedPreferencesUtil.getString("token", "-1"));
                Request request = builder.build();
                Response response = chain.proceed(request);
                // Reads the whole body into memory. A body can be read only once, so the response
                // is rebuilt from this string at the end.
                String message = response.body().string();
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(message);
                    // A body such as {"code":"401","msg":"..."} passes every check and triggers
                    // the logout path.
                    if(message.contains("code")){
                        if(jsonObject.getString("code")!=null){
                            if(jsonObject.getString("code").equals("401")){

                                // The toast shows only while a token is still stored, so a repeat
                                // 401 after logout clears the token silently.
                                if(!SharedConstants.getToken().equals("-1")){
                                    ToastUtil. showMsg(mContext,jsonObject.getString("msg"));
                                }
                                // Resets the token to the "-1" marker, so later requests send an
                                // empty token header.
                                SharedPreferencesUtil. putString("token","-1");
                                // Opens the login screen. The new-task and clear-task flags drop
                                // the existing back stack, and this works even from a non-activity
                                // context.
                                ARouter.getInstance().
                                        build("/path/LoginActivity").withString("stringKey","66666").
                                        withTransition(R.anim. activity_in_from_left, R.anim. anim_right_out).
                                        withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).
                                        navigation(mContext);

                            }
                        }
                    }
                } catch (JSONException e) {
                    // A body that is not a JSON object, such as plain text or a top-level array,
                    // ends up here, and the response is still passed on unchanged.
                    e.printStackTrace();
                }
                MediaType mediaType = response.body().contentType();
                // Rebuilds the response with the already-read string and the original media type,
                // so callers downstream can still read the body.
                return response.newBuilder()
                        .body(ResponseBody. create(mediaType, message))
                        .build();
            }
        };
    }
    /**
     * Gathers the lines of one request/response exchange and writes them to the log as a single
     * entry.
     */
    private class HttpLogger implements HttpLoggingInterceptor. Logger {
        private StringBuilder mMessage = new StringBuilder();
        @Override
        public void log(String message) {
            // 请求或者响应开始
            if (message.startsWith("--> ") && !message.startsWith("--> END")) {
                // A request start line begins a new exchange. "--> END" only closes the request
                // part, so it does not clear the buffer.
                mMessage.setLength(0);
            }
            // 以{}或者[]形式的说明是响应结果的json数据，需要进行格式化
            if ( (message.startsWith("{") && message.endsWith("}")) || (message.startsWith("[") && message.endsWith("]"))) {
                // Lines that start and end with matching braces or brackets are treated as JSON
                // bodies and pretty-printed before they are buffered.
                message = JsonUtil. formatJson(message);
            }
            mMessage.append(message.concat("\n"));
            // 响应结束，打印整条日志
            if (message.startsWith("<-- END HTTP")) {
                // The response end line flushes the whole buffered exchange. The buffer is not
                // cleared here; the next request start line clears it.
                LogUtil. d(mMessage.toString());
            }
        }
    }
}
