package http;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The video server's API.
 */
public interface ApiService {

    /**
     * 按分类分页获取视频
     */
    @GET("videos")
    Observable<JsonObject> getVideos(@Query("level") String level, @Query("page") String page,
                                     @Query("size") String size);
}
