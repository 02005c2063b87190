/*
 * Subclasses build their listener calls from load, placeholder and cover; only load checks
 * destroyed, so destroy stops a pending answer but leaves any cover on screen.
 */
package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.callback.MediaListener;

import java.util.function.Consumer;

/**
 * Stand-in for the ad SDK's common part, not an ad service. A load answers on the main looper
 * after the call returns, as a network answer would: ready when the position id is non-empty,
 * failed otherwise. An ad shows as a plain placeholder: one solid colour with a word naming it.
 */
public abstract class StandInAd {

    protected final Activity activity;
    private final AdParams adParams;
    private boolean destroyed;

    protected StandInAd(Activity activity, AdParams adParams) {
        this.activity = activity;
        this.adParams = adParams;
    }

    protected void load(final Consumer<VivoAdError> failed, final Runnable ready) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // An ad destroyed before the looper runs never answers, neither ready nor failed.
            if (destroyed) {
                return;
            }
            String positionId = adParams.getPositionId();
            if (positionId == null || positionId.isEmpty()) {
                failed.accept(new VivoAdError(402, "position id is empty"));
            } else {
                ready.run();
            }
        });
    }

    protected TextView placeholder(int colour, String word) {
        TextView view = new TextView(activity);
        view.setBackgroundColor(colour);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setText(word);
        return view;
    }

    /** Puts a full-screen placeholder over the content; tapping it removes it, ends the video and runs close. */
    protected void cover(Activity on, final View view, final MediaListener media, final Runnable close) {
        content(on).addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.setOnClickListener(v -> {
            remove(view);
            if (media != null) {
                media.onVideoCompletion();
            }
            close.run();
        });
        if (media != null) {
            media.onVideoStart();
            media.onVideoPlay();
        }
    }

    protected static ViewGroup content(Activity on) {
        return on.findViewById(android.R.id.content);
    }

    protected static void remove(View view) {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public void destroy() {
        destroyed = true;
    }
}
