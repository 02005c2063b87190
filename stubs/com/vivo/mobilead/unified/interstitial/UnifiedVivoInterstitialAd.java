/*
 * loadVideoAd is the same load as loadAd; both covers close only on a tap and never report
 * onAdClick.
 */
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/** Stand-in for the ad SDK's image and video interstitials: a full-screen purple placeholder. */
public class UnifiedVivoInterstitialAd extends StandInAd {

    private final UnifiedVivoInterstitialAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams adParams, UnifiedVivoInterstitialAdListener listener) {
        super(activity, adParams);
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        load(listener::onAdFailed, listener::onAdReady);
    }

    public void loadVideoAd() {
        loadAd();
    }

    public void showAd() {
        listener.onAdShow();
        cover(activity, placeholder(0xFF6A1B9A, "Interstitial"), null, listener::onAdClose);
    }

    public void showVideoAd(Activity on) {
        listener.onAdShow();
        cover(on, placeholder(0xFF6A1B9A, "Video"), mediaListener, listener::onAdClose);
    }
}
