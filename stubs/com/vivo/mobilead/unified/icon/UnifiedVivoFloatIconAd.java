/*
 * showAd adds an icon whether or not a load succeeded, and destroy also takes it off screen.
 */
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

/** Stand-in for the ad SDK's float icon: a small orange placeholder at x, y on the content. */
public class UnifiedVivoFloatIconAd extends StandInAd {

    private final UnifiedVivoFloatIconAdListener listener;
    private View icon;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams adParams, UnifiedVivoFloatIconAdListener listener) {
        super(activity, adParams);
        this.listener = listener;
    }

    public void loadAd() {
        load(listener::onAdFailed, listener::onAdReady);
    }

    public void showAd(Activity on, int x, int y) {
        icon = placeholder(0xFFE65100, "Icon");
        icon.setOnClickListener(v -> listener.onAdClick());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(160, 160);
        params.leftMargin = x;
        params.topMargin = y;
        content(on).addView(icon, params);
        listener.onAdShow();
    }

    @Override
    public void destroy() {
        super.destroy();
        remove(icon);
    }
}
