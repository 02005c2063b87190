/*
 * A tap stands for the full run: it reports completion, reward and close together, never
 * onAdClick.
 */
package com.vivo.mobilead.unified.reward;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/** Stand-in for the ad SDK's reward video: a full-screen red placeholder; a tap means it ran to its end. */
public class UnifiedVivoRewardVideoAd extends StandInAd {

    private final UnifiedVivoRewardVideoAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams adParams, UnifiedVivoRewardVideoAdListener listener) {
        super(activity, adParams);
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        load(listener::onAdFailed, listener::onAdReady);
    }

    public void showAd(Activity on) {
        listener.onAdShow();
        cover(on, placeholder(0xFFC62828, "Reward"), mediaListener, () -> {
            listener.onRewardVerify();
            listener.onAdClose();
        });
    }
}
