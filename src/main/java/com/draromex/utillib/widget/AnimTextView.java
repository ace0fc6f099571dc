/*
 * Each change of pressed state starts a 100 ms scale animation from the current scale, to 0.9 on
 * press and back to 1.0 on release, so a quick tap reverses mid-way.
 */
package com.draromex.utillib.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that shrinks a little while pressed and springs back when let go.
 */
public class AnimTextView extends AppCompatTextView {

    public AnimTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        float scale = pressed ? 0.9F : 1.0F;
        animate().scaleX(scale).scaleY(scale).setDuration(100).start();
    }
}
