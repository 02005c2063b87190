/*
 * Here destroy only removes the placeholder child.
 */
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.callback.MediaListener;

/** Stand-in for the ad SDK's template view: a FrameLayout holding the template placeholder. */
public class VivoNativeExpressView extends FrameLayout {

    public VivoNativeExpressView(Context context) {
        super(context);
    }

    public void setMediaListener(MediaListener mediaListener) {
        // The stand-in's template is an image, so it plays no video to report.
    }

    public void destroy() {
        removeAllViews();
    }
}
