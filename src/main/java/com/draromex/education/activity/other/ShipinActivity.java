/*
 * Shows the video list for one of three categories, picked by an int "type" extra, and mixes
 * fetched video items with native ads in one RecyclerView adapter. onCreate works out the type,
 * from saved state first and then from the launching intent. It sets the title and the level
 * string, then starts ad loading and the network request. Both results go to the same adapter on
 * the main thread. Tapping a row opens VideoActivity, while the row's menu icon opens a popup
 * whose action stores the video in VideoDao as a watch-later entry. onDestroy releases the adapter
 * and every ad object it received.
 */
package com.draromex.education.activity.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.draromex.education.databinding.ShipinActivityBinding;
import com.draromex.showlib.databinding.VideoItemPopupBinding;
import com.draromex.showlib.db.entity.VideoData;
import com.draromex.showlib.video.VideoActivity;
import com.draromex.utillib.activity.BaseActivity;
import com.draromex.utillib.ad.SimpleVideoNativeAdAdapter;
import com.draromex.utillib.entity.Type1;
import com.xueeryou.xiangqi.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import http.HttpHelper;

import http.ApiService;

import db.VideoDao;

import db.VideoDatabase;

import util.DisplayUtil;

import com.draromex.utillib.ad.AdManager;

/**
 * 视频入口
 */

public class ShipinActivity extends BaseActivity {

    /**
     * Assigned in onCreate before any other member uses it.
     */
    private ShipinActivityBinding binding;
    /**
     * Both the ad callback and the video request write into this adapter, so onCreate creates it
     * before calling loadAds and loadVideos.
     */
    private SimpleVideoNativeAdAdapter adapter;
    /**
     * Only stored so onDestroy can destroy it.
     */
    private GMUnifiedNativeAd unifiedAd;
    /**
     * The native ads given to the adapter, kept so onDestroy can destroy each one.
     */
    private List<GMNativeAd> nativeAds;
    /**
     * Opened in onCreate, before any click can reach addToWatchLater.
     */
    private VideoDao dao;
    /**
     * First argument of getVideos; only videoType 1, 2 or 3 sets it.
     */
    private String level;

    /**
     * 获取视频
     */
    private void loadVideos() {
        // The request runs on the io scheduler and its result arrives on the main thread, so the
        // adapter, the loading view and the toasts are only touched on the UI thread. The other
        // two arguments are always "1" and "1000".
        HttpHelper.getInstance().getRetrofit().create(ApiService.class)
                .getVideos(level, "1", "1000")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Adding the disposable to the inherited compositeDisposable lets
                        // BaseActivity cancel the request. The loading view shown here is hidden
                        // again in onNext or in onError.
                        compositeDisposable.add(d);
                        showLoading();
                    }


                    @Override
                    public void onNext(@NonNull JsonObject jsonObject) {
                        hideLoading();
                        // Any code other than 200 leaves data empty, and the adapter still gets
                        // that empty list. Each element of "data" must hold all seven fields read
                        // below.
                        int code = jsonObject.get("code").getAsInt();
                        List<Type1> data = new ArrayList<>();
                        if (code == 200) {
                            JsonArray array = jsonObject.get("data").getAsJsonArray();
                            for (int i = 0; i < array.size(); i++) {
                                JsonObject object = array.get(i).getAsJsonObject();
                                Type1 type = new Type1();
                                type.id = object.get("id").getAsString();
                                type.title = object.get("title").getAsString();
                                type.type = object.get("type").getAsString();
                                type.cover = object.get("cover").getAsString();
                                type.description = object.get("description").getAsString();
                                type.author = object.get("author").getAsString();
                                type.view = object.get("view").getAsString();
                                data.add(type);
                            }
                        }
                        adapter.setData(data);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        hideLoading();
                        // Only the loading view is hidden, so the adapter keeps whatever it showed
                        // before.
                        showToast("网络连接错误，请重试！");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Toolbar navigation takes the same path as the system back key.
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * 添加到稍后看
     */
    private void addToWatchLater(Type1 type, PopupWindow window, View view) {
        // An existing row is reused, so its other stored fields keep their values. A new row is
        // filled from the item's id, title, cover and view count.
        VideoData videoData = dao.query(type.id);
        if (videoData == null) {
            videoData = new VideoData();
            videoData.videoId = type.id;
            videoData.title = type.title;
            videoData.cover = type.cover;
            videoData.view = type.view;
        }
        // isHou = 1 marks the watch-later state, and houDate takes the current time in
        // milliseconds.
        videoData.isHou = 1;
        videoData.houDate = Calendar.getInstance().getTimeInMillis();
        dao.insert(videoData);
        showToast("添加至稍后看！");
        // The popup closes only after the write and the toast.
        window.dismiss();
    }

    /**
     * Click handler passed to the adapter. The clicked view's tag must hold the row's Type1, or
     * the cast fails. The row layout opens the player, the menu icon opens the popup, and any
     * other id does nothing.
     */
    private void onItemClick(View view) {
        Type1 type = (Type1) view.getTag();
        if (view.getId() == R.id.layout_item) {
            VideoActivity.start(this, type.id);
        } else if (view.getId() == R.id.iv_menu) {
            VideoItemPopupBinding binding = VideoItemPopupBinding.inflate(getLayoutInflater());
            // Wrap-content popup. Setting it focusable and outside-touchable lets a tap outside it
            // or the back key close it.
            PopupWindow window = new PopupWindow(binding.getRoot(),
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setFocusable(true);
            window.setOutsideTouchable(true);
            // Anchored below the menu icon and moved up by DisplayUtil.dp2px(this, 10.0F) pixels,
            // so its top sits above the icon's bottom edge.
            window.showAsDropDown(view, 0, -DisplayUtil.dp2px(this, 10.0F));
            // The lambda captures this row's type and this popup, so the action writes that video
            // and closes the same window.
            binding.tvHou.setOnClickListener(v -> addToWatchLater(type, window, v));
        }
    }

    /**
     * Placement tag shared by the adapter and loadAds, so both refer to the same ad slot.
     */
    private String adTag;
    /**
     * Category 1 to 3. A value of 0 means it is not resolved yet.
     */
    private int videoType;

    /**
     * The type should be 1, 2 or 3; any other value leaves the screen without a title or a level.
     */
    public static void start(@NonNull Context context, int type) {
        Intent intent = new Intent(context, ShipinActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        binding = ShipinActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);

        dao = VideoDatabase.getInstance(this).getDatabase().getVideoDao();

        // 这个地方做一个容错的处理
        if (savedInstanceState != null) {
            // Reading saved state first keeps the category across recreation. A missing key reads
            // as 0 and falls through to the intent extra. Example: a saved 2 gives the title
            // "中局讲解" and level "231".
            videoType = savedInstanceState.getInt("type");
        }
        if (videoType == 0) {
            videoType = getIntent().getIntExtra("type", 0);
        }
        
        // Values other than 1, 2 and 3 leave both the title text and level unset.
        switch (videoType) {
            case 1:
                binding.tvTop.setText("基础入门");
                level = "230";
                break;
            case 2:
                binding.tvTop.setText("中局讲解");
                level = "231";
                break;
            case 3:
                binding.tvTop.setText("高手进阶");
                level = "232";
                break;
        }
        
        // Evaluates to "ShipinActivity-xxl".
        adTag = ShipinActivity.class.getSimpleName() + "-xxl";
        adapter = new SimpleVideoNativeAdAdapter(this, adTag, v -> onItemClick(v));
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        // Both loads start together, so ads and videos reach the adapter in whatever order their
        // callbacks arrive.
        loadAds();
        loadVideos();
    }

    /**
     * 加载广告
     */
    private void loadAds() {
        // Ads are requested at full screen width with wrap-content height.
        int width = DisplayUtil.getScreenWidth(this);
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        AdManager.getInstance().loadNativeAd(this, width, height, adTag, new AdManager.NativeAdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onNativeAdsLoaded(List<GMNativeAd> ads) {
                // Kept for onDestroy and handed to the adapter to place among the rows.
                nativeAds = ads;
                adapter.setAds(ads);
            }

            @Override
            public void onUnifiedAdLoaded(GMUnifiedNativeAd ad) {
                unifiedAd = ad;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Ads are destroyed and their references dropped before super.onDestroy. The null checks
        // cover leaving the screen before any ad callback arrived.
        adapter.release();
        if (unifiedAd != null) {
            unifiedAd.destroy();
        }
        unifiedAd = null;
        if (nativeAds != null) {
            for (int i = 0; i < nativeAds.size(); i++) {
                nativeAds.get(i).destroy();
            }
            nativeAds.clear();
        }
        nativeAds = null;
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreate under the same "type" key.
        outState.putInt("type", videoType);
    }
}
