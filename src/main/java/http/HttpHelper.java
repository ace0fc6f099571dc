/*
 * Builds one Retrofit on the first getInstance, converting bodies with Gson and adapting calls to
 * RxJava 2 so ApiService can return Observable. The base URL is read only then, so changing
 * video.server.url later has no effect in the same process.
 */
package http;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the Retrofit of the video server. Its base URL is the system property video.server.url,
 * by default the server on this machine.
 */
public class HttpHelper {

    private static HttpHelper instance;
    private final Retrofit retrofit;

    private HttpHelper() {
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("video.server.url", "http://localhost:8089/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static synchronized HttpHelper getInstance() {
        if (instance == null) {
            instance = new HttpHelper();
        }
        return instance;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}
