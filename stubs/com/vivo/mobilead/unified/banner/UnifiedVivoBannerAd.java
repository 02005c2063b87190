/*
 * A ready banner never refreshes here; the refresh interval goes unread.
 */
package com.vivo.mobilead.unified.banner;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

/** Stand-in for the ad SDK's banner: ready hands over a blue placeholder. */
public class UnifiedVivoBannerAd extends StandInAd {

    private final UnifiedVivoBannerAdListener listener;

    public UnifiedVivoBannerAd(Activity activity, AdParams adParams, UnifiedVivoBannerAdListener listener) {
        super(activity, adParams);
        this.listener = listener;
    }

    public void loadAd() {
        load(listener::onAdFailed, () -> listener.onAdReady(placeholder(0xFF1565C0, "Banner")));
    }
}
