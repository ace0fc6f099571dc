/*
 * Video screen entry: start builds an explicit intent to VideoActivity, carrying the video's id
 * under the extra key videoId, and launches it from the given context.
 */
package com.draromex.showlib.video;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.draromex.utillib.activity.BaseActivity;

/**
 * 视频播放
 */
public class VideoActivity extends BaseActivity {

    public static void start(@NonNull Context context, String videoId) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("videoId", videoId);
        context.startActivity(intent);
    }
}
