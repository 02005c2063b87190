/*
 * Drives vivo ads for a Cocos2d-x activity: a banner, image and video interstitials, a native
 * express (template) interstitial, a reward video and a floating icon. The constructor stores the
 * activity in a static field and calls initParams, which attaches two FrameLayouts to the content
 * view and builds the AdParams objects that the load methods use. Each show method builds a fresh
 * SDK ad object, loads it, and displays it from that ad's onAdReady callback, so showing is
 * asynchronous. Interstitial outcomes go out through Jsni.js_chaping and a verified reward through
 * Jsni.java2JsEvent, with all state held in static fields shared across calls.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Every member is static, so one instance sets up the shared state that the static methods then
 * use; a second instance would replace the activity and attach another pair of containers to the
 * content view.
 */
public class VIVOADSDK {

    // VIVO 媒体的appID
    public static String appID = "YOUR_VIVO_APP_ID";
    //广告位ID
    public static String banner_posid = "YOUR_BANNER_POSID";
    /**
     * chaping_posid feeds the image interstitial, yuansheng_cp_posid feeds both the video
     * interstitial and the template ad, yuansheng_posid feeds the floating icon, and video_posid
     * feeds the reward video.
     */
    public static String chaping_posid = "YOUR_CHAPING_POSID";
    public static String kaiping_posid = "YOUR_KAIPING_POSID";
    public static String video_posid = "YOUR_VIDEO_POSID";
    public static String lianmengID = "YOUR_LIANMENG_ID";
    public static String yuansheng_posid = "YOUR_YUANSHENG_POSID";
    public static String yuansheng_cp_posid = "YOUR_YUANSHENG_CP_POSID";
    public static boolean IS_BAIBAO = false;
    public static String gameName="烧脑集合";


    //静态属性
    private static Cocos2dxActivity activity = null;
    private static String TAG = "VIVOADSDK";


    //banner
    public static AdParams _BanneradParams = null;
    public static UnifiedVivoBannerAd vivoBannerAd;
    public static View bannerView;

    //浮层icon
    public static UnifiedVivoFloatIconAd unifiedVivoFloaticonAd;

    //插屏
    public static AdParams videoAdParams;
    /**
     * Both built in initChaping; vivoInterstitialAd holds whichever interstitial, image or video,
     * was created last, and showImgAd and showVideoAd act on that object.
     */
    public static AdParams imageAdParams;
    public static UnifiedVivoInterstitialAd vivoInterstitialAd;
    public static UnifiedVivoInterstitialAd mVivoInterstitialAd;

    //激励视频
    public static AdParams rewardVideoAdParams = null;
    public static UnifiedVivoRewardVideoAd mVivoVideoAd = null;


    //容器
    public static FrameLayout view_root_banner = null;
    public static FrameLayout container = null;
    private static FrameLayout viewContainer;
    /**
     * Set true by mediaListener on a play event and false on a pause event; start and completion
     * events leave it unchanged.
     */
    public static boolean isPlaying;


    /**
     * Must run before the load and show methods, because it stores the activity that every ad
     * constructor and addContentView receive; addContentView touches views, so this has to run on
     * the activity's UI thread.
     */
    public VIVOADSDK(Cocos2dxActivity _activity) {
        activity = _activity;
        initParams();
        initChaping();
    }

    //当程序启动的时候初始化
    public static void initBanner_new() {


        AdParams.Builder adParamsBuilder = new AdParams.Builder(banner_posid);
        // Asks the SDK to rotate the banner every 30 seconds while it stays loaded, so a single
        // load keeps serving new creatives.
        adParamsBuilder.setRefreshIntervalSeconds(30);

        _BanneradParams = adParamsBuilder.build();
    }

    /**
     * Destroying the previous ad first keeps at most one banner ad object alive here; the new view
     * only appears once onAdReady delivers it.
     */
    public static void loadBanner_new() {
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        vivoBannerAd = new UnifiedVivoBannerAd(activity, _BanneradParams, new UnifiedVivoBannerAdListener() {
            @Override
            public void onAdReady(View view) {
                // The field must be set before the call, because showBanner_new reads bannerView
                // rather than taking the view as a parameter.
                bannerView = view;
                showBanner_new();
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.d(TAG, "banner调用失败" + vivoAdError);
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClose() {

            }

            @Override
            public void onAdClick() {

            }
        });

        vivoBannerAd.loadAd();

    }

    /**
     * Clearing first keeps the root holding at most one banner view; while bannerView is still
     * null, the root is just left empty.
     */
    public static void showBanner_new() {
        view_root_banner.removeAllViews();
        if (bannerView != null)
            view_root_banner.addView(bannerView);
    }


    /**
     * Always reloads through loadBanner_new; an already loaded bannerView is never shown again
     * directly from here.
     */
    public static void ShowBanner() {
        loadBanner_new();
    }


    /**
     * destroy releases the SDK ad and removeAllViews detaches its view, but bannerView keeps the
     * old reference until the next onAdReady replaces it.
     */
    public static void CloseBanner() {
        if (vivoBannerAd != null)
            vivoBannerAd.destroy();

        view_root_banner.removeAllViews();
    }


    public static void initParams() {

        //生成广告条控件
        FrameLayout.LayoutParams v_Params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        view_root_banner = new FrameLayout(activity);
        view_root_banner.bringToFront();

        activity.addContentView(view_root_banner, v_Params);


        //广告控件容器
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        container = new FrameLayout(activity);
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        // Margins are in pixels, so the MATCH_PARENT container begins 500 px below the top of the
        // content area.
        params.topMargin = 500;
        container.bringToFront();
        activity.addContentView(container, params);


        // getLayoutParams returns the params given to addContentView, so this step has to come
        // after that call; setLayoutParams then re-applies the changed gravity and margin.
        FrameLayout.LayoutParams _params = (FrameLayout.LayoutParams) view_root_banner.getLayoutParams();
        _params.bottomMargin = 0;
        _params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        view_root_banner.setLayoutParams(_params);


        // Order: banner params, interstitial params, then reward params, and initvideo_new also
        // starts the floating icon load.
        initBanner_new();
        initChaping();


        initvideo_new();
    }


    //==============================Chaping====================================
    //初始化插屏
    public static void initChaping() {

        // Both interstitial builders attach the same BackUrlInfo; the video params use the same
        // position ID as the template ad built in initmoban_new.
        AdParams.Builder videoAdParamsBuilder = new AdParams.Builder(yuansheng_cp_posid);
        videoAdParamsBuilder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        videoAdParams = videoAdParamsBuilder.build();

        AdParams.Builder imageAdParamsBuilder = new AdParams.Builder(chaping_posid);
        imageAdParamsBuilder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        imageAdParams = imageAdParamsBuilder.build();
    }

    /**
     * Shared by every interstitial this class creates; apart from updating isPlaying, each
     * callback only logs.
     */
    public static MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            // 	视频开始
            Log.i("onVideoStart", "onVideoStart................原生插屏");
        }

        @Override
        public void onVideoPlay() {
            //视频继续播放
            Log.i("onVideoPlay", "onVideoPlay................原生插屏");
            isPlaying = true;
        }

        @Override
        public void onVideoPause() {
            //视频暂停
            Log.i("onVideoPause", "onVideoPause................原生插屏");
            isPlaying = false;
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            // 	视频播放异常
            Log.i("原生插屏 onVideoError", "onVideoError:" + vivoAdError.getCode() + "  " + vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            // 	视频播放完成
            Log.i("onVideoCompletion", "onVideoCompletion................原生插屏");
        }

        @Override
        public void onVideoCached() {
            // 	视频缓存完成
            Log.v(TAG, "onVideoCached");
        }
    };

    //加载图片插屏
    public static void loadImgCPAd() {

        // onAdReady shows the ad at once, so loading and showing are one step; failure and close
        // both call Jsni.js_chaping, so that call happens whether or not the image ad appeared.
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, imageAdParams, new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady() {

                showImgAd();

            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.i(TAG, "图片插屏:显示失败" + vivoAdError);
                Jsni.js_chaping();
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdClose() {
                Jsni.js_chaping();
            }

            @Override
            public void onAdShow() {
            }
        });

        vivoInterstitialAd.loadAd();
        vivoInterstitialAd.setMediaListener(mediaListener);

    }


    //加载视频插屏，失败时改为图片插屏
    public static void loadVideoCPAd() {

        // If this video interstitial fails, the image interstitial is loaded in its place and
        // reports through the image path's callbacks; a shown video reports Jsni.js_chaping on close.
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, videoAdParams, new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady() {

                showVideoAd();


            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                // loadImgCPAd reassigns vivoInterstitialAd, so after this fallback the field holds
                // the new image ad and the failed video ad is no longer referenced.
                loadImgCPAd();

                Log.i(TAG, "视频插屏:显示失败" + vivoAdError);
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdClose() {
                Jsni.js_chaping();
            }

            @Override
            public void onAdShow() {
            }
        });
        vivoInterstitialAd.setMediaListener(mediaListener);
        // loadVideoAd selects the video form, and its onAdReady calls showVideoAd, which uses
        // showVideoAd(activity) rather than showAd.
        vivoInterstitialAd.loadVideoAd();
    }


    //显示图片插屏
    public static void showImgAd() {
        // The null check only matters before the first load; otherwise it shows whatever ad the
        // field holds at call time, which is the ad just loaded when reached from onAdReady.
        if (vivoInterstitialAd != null) {
            vivoInterstitialAd.showAd();
        }
    }

    //显示视频插屏
    public static void showVideoAd() {
        if (vivoInterstitialAd != null) {
            vivoInterstitialAd.showVideoAd(activity);
        }
    }


    /**
     * Takes the video-then-image route, while showChaPing below takes the template-then-image
     * route through expressAdListener.onAdFailed.
     */
    public static void showChaPing2() {

        loadVideoCPAd();


    }

    //加载模板插屏
    public static void showChaPing() {
        initmoban_new();
    }

    //==============================Video====================================
    public static void initvideo_new() {
        // Only builds params; the ad object itself is created per play in ShowVideo, and the
        // showIcon call at the end makes the floating icon load part of startup.
        AdParams.Builder rewardVideoAdParamsBuilder = new AdParams.Builder(video_posid);
        rewardVideoAdParamsBuilder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        Log.i(TAG, "激励视频:0");

        rewardVideoAdParams = rewardVideoAdParamsBuilder.build();

        showIcon();
    }


    /**
     * 加载并播放激励视频
     */
    public static void ShowVideo() {

        Log.i(TAG, "激励视频:1");
        // Each call builds a new reward ad and overwrites mVivoVideoAd. The field is cleared on
        // that ad's failure and close; callbacks of an ad already replaced leave it alone.
        final UnifiedVivoRewardVideoAd[] thisAd = new UnifiedVivoRewardVideoAd[1];
        // A one-element array lets the anonymous listener compare against its own ad, which exists
        // only after the constructor returns, while the captured local stays effectively final.
        mVivoVideoAd = thisAd[0] = new UnifiedVivoRewardVideoAd(activity, rewardVideoAdParams, new UnifiedVivoRewardVideoAdListener() {
            @Override
            public void onAdReady() {

                Log.i(TAG, "激励视频:2");
                if (mVivoVideoAd == thisAd[0])
                    mVivoVideoAd.showAd(activity);

            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                if (mVivoVideoAd == thisAd[0])
                    mVivoVideoAd = null;

                Log.i(TAG, "激励视频:显示失败" + vivoAdError);
            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdClose() {
                Log.i(TAG, "激励视频:关闭");
                if (mVivoVideoAd == thisAd[0])
                    mVivoVideoAd = null;
            }

            @Override
            public void onRewardVerify() {
                // The only callback that reports a reward; failure and close send no event, and
                // the event fires even if a newer ad has replaced this one.
                Jsni.java2JsEvent("playADSuccess");
            }
        });

        Log.i(TAG, "激励视频:3");
        // The listener is attached before loadAd, so video events from the start of this ad reach
        // rewardVideoMediaListener.
        mVivoVideoAd.setMediaListener(rewardVideoMediaListener);
        mVivoVideoAd.loadAd();

    }


    /**
     * 监听
     */
    public static MediaListener rewardVideoMediaListener = new MediaListener() {
        @Override
        public void onVideoPause() {
            // 视频暂停
            Log.d(TAG, "onVideoPause");

        }

        @Override
        public void onVideoStart() {
            // 开始播放视频
            Log.d(TAG, "onVideoStart");

        }

        @Override
        public void onVideoPlay() {
            //视频继续播放
            Log.d(TAG, "onVideoPlay");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            //视频播放异常
            Log.d(TAG, "onVideoError: " + vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            //视频播放完成
            Log.d(TAG, "onVideoCompletion");
        }

        @Override
        public void onVideoCached() {
            // 视频缓存完成
            Log.d(TAG, "onVideoCached");
        }
    };

    /**
     * Shared by every icon ad built by showIcon; onAdReady shows through the field
     * unifiedVivoFloaticonAd, which is the last ad showIcon created.
     */
    public static UnifiedVivoFloatIconAdListener floaticonListener = new UnifiedVivoFloatIconAdListener() {

        @Override
        public void onAdShow() {
            //当广告展示时会回调
            Log.i(TAG, "onAdShow-浮层icon");
        }


        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(TAG, "onAdFailed-浮层icon:" + vivoAdError.toString());
        }

        @Override
        public void onAdReady() {
            //广告素材加载完成后会回调
            Log.i(TAG, "icon______onAdReady-浮层icon");

            unifiedVivoFloaticonAd.showAd(activity, 200, 200);

        }

        @Override
        public void onAdClick() {
            //当广告点击时会回调
            Log.i(TAG, "onAdClick-浮层icon");
        }

        @Override
        public void onAdClose() {
            //当广告关闭时会回调
            Log.i(TAG, "onAdClose-浮层icon");

        }

    };

    /**
     * Builds fresh params from yuansheng_posid on each call and loads a new icon ad, which
     * displays itself through floaticonListener.onAdReady.
     */
    public static void showIcon() {
        AdParams adParams = new AdParams.Builder(yuansheng_posid).build();
        unifiedVivoFloaticonAd = new UnifiedVivoFloatIconAd(activity, adParams, floaticonListener);
        unifiedVivoFloaticonAd.loadAd();
    }


    /**
     * Shared by every template ad: ready stores the view and shows it, failure falls back to the
     * image interstitial, and close reports and tears the view down.
     */
    public static UnifiedVivoNativeExpressAdListener expressAdListener = new UnifiedVivoNativeExpressAdListener() {
        @Override
        public void onAdReady(VivoNativeExpressView adView) {
            //广告数据加载成功，可在此回调展示广告
            Log.i(TAG, "onAdReady................");
            nativeExpressView = adView;
            showMobanAd();

        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            // 	广告数据加载失败，回调描述广告详细的失败原因
            Log.i(TAG, "onAdFailed................" + vivoAdError);
            loadImgCPAd();
        }

        @Override
        public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {
            // 	模板插屏广告展示
            Log.i(TAG, "onAdShow................");
        }

        @Override
        public void onAdClose(VivoNativeExpressView adView) {
            // 当模板插屏广告点击关闭按钮时，会回调此方法
            Log.i(TAG, "onAdClose................");

            // Jsni.js_chaping is called before teardown, so it runs even if the view removal or
            // destroy below fails.
            Jsni.js_chaping();

            // The view is removed from the container before destroy, so the container never keeps
            // a destroyed view attached.
            container.removeAllViews();
            if (nativeExpressView != null) {
                nativeExpressView.destroy();
            }

        }

        @Override
        public void onAdClick(VivoNativeExpressView adView) {
            // 	模板插屏广告被点击
            Log.i(TAG, "onAdClick................");
        }

    };


    public static UnifiedVivoNativeExpressAd nativeExpressAd;
    public static VivoNativeExpressView nativeExpressView;

    /**
     * Each call builds and loads a new template ad with a video policy setting of 1; display
     * happens later in expressAdListener.onAdReady.
     */
    public static void initmoban_new() {

        AdParams.Builder builder = new AdParams.Builder(yuansheng_cp_posid);
        builder.setVideoPolicy(1);

        nativeExpressAd = new UnifiedVivoNativeExpressAd(activity, builder.build(), expressAdListener);

        nativeExpressAd.loadAd();
    }

    public static void showMobanAd() {
        Log.i(TAG, "showMobanAd................1");
        // 	需要检查媒体对象是否为空
        if (nativeExpressView != null) {
            //设置视频的的回调
            Log.i(TAG, "showMobanAd................2");
            nativeExpressView.setMediaListener(mobanMediaListener);
            // 广告需要展现在一个Activity 的根 ViewGroup中。
            container.removeAllViews();
            // Clearing the container first keeps at most one template view in it; the media
            // listener is set before the view is attached.
            container.addView(nativeExpressView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }

    }

    /**
     * Attached to each template view by showMobanAd; each callback only logs, and onVideoCached
     * does nothing.
     */
    public static MediaListener mobanMediaListener = new MediaListener() {
        @Override
        public void onVideoPlay() {
            //视频继续播放
            Log.i(TAG, "onVideoPlay................");
        }

        @Override
        public void onVideoStart() {
            Log.i(TAG, "onVideoStart................");
        }

        @Override
        public void onVideoPause() {
            //视频暂停
            Log.i(TAG, "onVideoPause................");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            // 	视频播放异常
            Log.i(TAG, "onVideoError" + ":" + vivoAdError.getCode() + " " + vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            // 	视频播放完成
            Log.i(TAG, "onVideoCompletion................");
        }

        @Override
        public void onVideoCached() {
            // 	视频缓存完成
        }
    };



    /**
     * Destroys the icon ad created by the last showIcon call; the field keeps its reference
     * afterwards.
     */
    public static void CloseIcon()
    {
        if (unifiedVivoFloaticonAd != null)
            unifiedVivoFloaticonAd.destroy();
    }
}
