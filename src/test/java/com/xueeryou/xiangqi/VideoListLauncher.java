/*
 * Runs the video list as a program under Robolectric. launch opens it the way the tests do, for
 * the type in the system property (1 by default), and waits for the load. It then prints the
 * title, the first child of each laid-out row and the latest toast. awaitLoad is shared with
 * ShipinActivityTest.
 */
package com.xueeryou.xiangqi;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draromex.education.activity.other.ShipinActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start under Robolectric, not a test: opens the video list of the type given as -Dtype,
 * waits for the load and prints what the screen shows. See the README.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoListLauncher {

  @Test
  public void launch() throws InterruptedException {
    Activity caller = Robolectric.buildActivity(Activity.class).create().get();
    ShipinActivity.start(caller, Integer.parseInt(System.getProperty("type", "1")));
    Activity activity = Robolectric.buildActivity(ShipinActivity.class,
        shadowOf(caller).getNextStartedActivity()).setup().get();
    awaitLoad(activity);
    System.out.println("title: " + ((TextView) activity.findViewById(R.id.tv_top)).getText());
    RecyclerView rv = activity.findViewById(R.id.rv);
    for (int i = 0; i < rv.getChildCount(); i++) {
      TextView text = (TextView) ((ViewGroup) rv.getChildAt(i)).getChildAt(0);
      System.out.println("row " + (i + 1) + ": " + text.getText());
    }
    System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
  }

  /** Waits until the loading dialog is gone, then lays the screen out. */
  public static void awaitLoad(Activity activity) throws InterruptedException {
    // Up to 200 rounds of 50 ms, about 10 seconds, idling the main looper each time so the result
    // posted by the request can run and close the dialog; after that it goes on regardless.
    for (int i = 0; i < 200 && ShadowDialog.getLatestDialog().isShowing(); i++) {
      Thread.sleep(50);
      shadowOf(getMainLooper()).idle();
    }
    // Lays the window out at 480 by 4000 px so the RecyclerView creates holders for its rows; rows
    // below that height are not created.
    View root = activity.getWindow().getDecorView();
    root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 480, 4000);
  }
}
