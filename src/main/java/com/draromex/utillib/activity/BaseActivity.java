/*
 * Subclasses add their Rx subscriptions to compositeDisposable and bracket slow work with
 * showLoading and hideLoading; onDestroy then disposes every subscription and dismisses the dialog
 * before the activity itself is destroyed.
 */
package com.draromex.utillib.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the app's screens: holds the screen's subscriptions, disposed with it, and shows the
 * loading dialog and toasts.
 */
public class BaseActivity extends AppCompatActivity {

    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private Dialog loading;

    /**
     * 白色状态栏，深色图标
     */
    protected void initWindow() {
        getWindow().setStatusBarColor(Color.WHITE);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    protected void showLoading() {
        if (loading == null) {
            // Made once on first use and reused, so repeated calls show the same dialog and
            // hideLoading has that one to dismiss.
            loading = new Dialog(this);
            loading.setContentView(new ProgressBar(this));
        }
        loading.show();
    }

    protected void hideLoading() {
        if (loading != null) {
            loading.dismiss();
        }
    }

    protected void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // Disposing first stops pending results from reaching a screen that is going away.
        compositeDisposable.dispose();
        hideLoading();
        super.onDestroy();
    }
}
