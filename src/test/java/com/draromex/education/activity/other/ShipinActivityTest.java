/*
 * Robolectric tests of the video list screen against a MockWebServer. Each test opens the screen
 * through ShipinActivity.start from a plain caller activity and answers its request with a queued
 * response. It then waits for the loading dialog to close and checks the title, the request path,
 * the rows, toasts, stored database rows or ad destruction. open, awaitLoad and watchLater hold
 * the shared steps, and awaitLoad fills path and loadingShown for the assertions.
 */
package com.draromex.education.activity.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.draromex.showlib.db.entity.VideoData;
import com.draromex.showlib.video.VideoActivity;
import com.xueeryou.xiangqi.R;
import com.xueeryou.xiangqi.VideoListLauncher;

import db.VideoDao;
import db.VideoDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ShipinActivityTest {
  /**
   * Static and created once because HttpHelper reads video.server.url only when first built; a
   * server per test would leave the app calling the first one's port.
   */
  private static MockWebServer server;
  private String path;
  private boolean loadingShown;

  @Before
  public void startServer() {
    if (server == null) {
      server = new MockWebServer();
      System.setProperty("video.server.url", server.url("/").toString());
    }
  }

  @Test
  public void showsTheVideosOfItsTypeAndKeepsTheTypeOnRecreation() throws Exception {
    // The 300 ms header delay keeps the request open, so the loading dialog is still showing when
    // awaitLoad first looks.
    ActivityController<ShipinActivity> controller =
        open(2, videos(4).setHeadersDelay(300, TimeUnit.MILLISECONDS));
    assertTrue(loadingShown);
    assertEquals("中局讲解 /videos?level=231&page=1&size=1000", title(controller.get()) + " " + path);
    // Four videos make five rows, an ad sitting after the third video, so position 4 holds video
    // 4.
    assertEquals(5, rows(controller.get()).getAdapter().getItemCount());
    assertEquals("video 4", title(row(controller.get(), 4), R.id.tv_title));

    Bundle state = new Bundle();
    // Saving and rebuilding from the Bundle, without the start intent, checks that the type
    // survives recreation; the new screen requests again, hence the second queued response.
    controller.saveInstanceState(state);
    server.enqueue(videos(1));
    ShipinActivity recreated = Robolectric.buildActivity(ShipinActivity.class).setup(state).get();
    awaitLoad(recreated);
    assertEquals("中局讲解 /videos?level=231&page=1&size=1000", title(recreated) + " " + path);
  }

  @Test
  public void anotherCodeShowsNoRowsAndAFailedRequestAToast() throws Exception {
    // A body whose code is not 200 yields no rows and no toast, while the HTTP 500 below yields
    // the error toast.
    ShipinActivity activity = open(1, new MockResponse().setBody("{\"code\":500}")).get();
    assertEquals(0, rows(activity).getAdapter().getItemCount());
    assertNull(ShadowToast.getTextOfLatestToast());

    activity = open(3, new MockResponse().setResponseCode(500)).get();
    assertEquals("高手进阶 /videos?level=232&page=1&size=1000", title(activity) + " " + path);
    assertEquals("网络连接错误，请重试！", ShadowToast.getTextOfLatestToast());
    assertEquals(0, rows(activity).getAdapter().getItemCount());
  }

  @Test
  public void aTapOnARowOpensItsVideo() throws Exception {
    ShipinActivity activity = open(1, videos(2)).get();
    // Position 1 is the second video, v2, since no ad comes before the third.
    row(activity, 1).performClick();
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertEquals(VideoActivity.class.getName(), intent.getComponent().getClassName());
    assertEquals("v2", intent.getStringExtra("videoId"));
  }

  @Test
  public void watchLaterStoresTheVideoAndKeepsAStoredOnesFields() throws Exception {
    ShipinActivity activity = open(1, videos(2)).get();
    VideoDao dao = VideoDatabase.getInstance(activity).getDatabase().getVideoDao();
    // Taken before the tap, so houDate must be set at or after it.
    long before = System.currentTimeMillis();
    PopupWindow popup = watchLater(activity, 0);
    VideoData stored = dao.query("v1");
    assertEquals(1, stored.isHou);
    assertTrue(stored.houDate >= before);
    assertEquals("video 1 cover 1 10", stored.title + " " + stored.cover + " " + stored.view);
    assertEquals("添加至稍后看！", ShadowToast.getTextOfLatestToast());
    assertFalse(popup.isShowing());

    // A row stored beforehand for v2 must keep its own title and null cover; watch later only sets
    // isHou on it.
    VideoData kept = new VideoData();
    kept.videoId = "v2";
    kept.title = "kept";
    dao.insert(kept);
    watchLater(activity, 1);
    stored = dao.query("v2");
    assertEquals("kept null 1", stored.title + " " + stored.cover + " " + stored.isHou);
  }

  @Test
  public void adsStandAmongTheRowsAndAreDestroyedWithTheScreen() throws Exception {
    ActivityController<ShipinActivity> controller = open(1, videos(4));
    assertEquals("广告", ((TextView) ((ViewGroup) row(controller.get(), 3)).getChildAt(0)).getText().toString());
    // Both fields are read by reflection before destroy, and the list is copied so that anything
    // the screen does to its own list on destroy leaves these checks intact.
    List<GMNativeAd> ads = new ArrayList<>(ReflectionHelpers.getField(controller.get(), "nativeAds"));
    GMUnifiedNativeAd unifiedAd = ReflectionHelpers.getField(controller.get(), "unifiedAd");
    controller.pause().stop().destroy();
    assertTrue(unifiedAd.isDestroyed());
    for (GMNativeAd ad : ads) {
      assertTrue(ad.isDestroyed());
    }
  }

  /**
   * Goes through ShipinActivity.start so the intent carries the type as the app builds it; the
   * response is queued first because setup triggers the request.
   */
  private ActivityController<ShipinActivity> open(int type, MockResponse response) throws Exception {
    server.enqueue(response);
    Activity caller = Robolectric.buildActivity(Activity.class).create().get();
    ShipinActivity.start(caller, type);
    ActivityController<ShipinActivity> controller = Robolectric.buildActivity(
        ShipinActivity.class, shadowOf(caller).getNextStartedActivity()).setup();
    awaitLoad(controller.get());
    return controller;
  }

  private void awaitLoad(Activity activity) throws Exception {
    // Read before waiting, while a delayed request is still pending.
    loadingShown = ShadowDialog.getLatestDialog().isShowing();
    // Blocks up to 5 seconds for the screen's request and keeps its path for the assertions.
    path = server.takeRequest(5, TimeUnit.SECONDS).getPath();
    VideoListLauncher.awaitLoad(activity);
  }

  private PopupWindow watchLater(Activity activity, int position) {
    // The menu button opens the popup, and its tv_hou entry does the watch-later action.
    row(activity, position).findViewById(R.id.iv_menu).performClick();
    PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    assertTrue(popup.isShowing());
    popup.getContentView().findViewById(R.id.tv_hou).performClick();
    return popup;
  }

  private static MockResponse videos(int count) {
    // Video i gets id vi, title video i, cover cover i and view i followed by 0: videos(2) gives
    // v1 with view 10 and v2 with view 20.
    StringBuilder data = new StringBuilder();
    for (int i = 1; i <= count; i++) {
      data.append(i > 1 ? "," : "").append(String.format("{\"id\":\"v%d\",\"title\":\"video %d\",\"type\":"
          + "\"230\",\"cover\":\"cover %d\",\"description\":\"\",\"author\":\"\",\"view\":\"%d0\"}", i, i, i, i));
    }
    return new MockResponse().setBody("{\"code\":200,\"data\":[" + data + "]}");
  }

  private static String title(Activity activity) {
    return title(activity.getWindow().getDecorView(), R.id.tv_top);
  }

  private static String title(View view, int id) {
    return ((TextView) view.findViewById(id)).getText().toString();
  }

  private static RecyclerView rows(Activity activity) {
    return activity.findViewById(R.id.rv);
  }

  private static View row(Activity activity, int position) {
    // Needs the layout that awaitLoad does; before it no holder exists and this gives null.
    return rows(activity).findViewHolderForAdapterPosition(position).itemView;
  }
}
