package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VIVOADSDKTest {

    private Activity activity;

    /** Starts the app as Android does, from the manifest's launcher intent. */
    private void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher class is read from the manifest rather than named, so appStarts can check
        // that it really is AppActivity.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume; the idle that follows lets
        // the loads posted during onCreate answer.
        activity = Robolectric.buildActivity(launcher, intent).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The placeholders on screen whose word is the given one. */
    private List<View> shown(String word) {
        ArrayList<View> views = new ArrayList<>();
        // Matches TextViews whose text contains the word, ignoring case, so no placeholder word
        // may lie inside another's.
        activity.getWindow().getDecorView().findViewsWithText(views, word, View.FIND_VIEWS_WITH_TEXT);
        return views;
    }

    /** The lines the game's script was told. */
    private static List<String> script() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge")) {
            lines.add(item.msg);
        }
        return lines;
    }

    private static final List<String> CHAPING_TOLD = List.of("cc.game.emit(\"js_chaping\")");

    @Before
    public void setUp() throws Exception {
        launch();
    }

    @After
    public void restorePositionIds() {
        // The ids are static, so a value emptied by one test would otherwise carry into the next.
        VIVOADSDK.yuansheng_cp_posid = "YOUR_YUANSHENG_CP_POSID";
        VIVOADSDK.chaping_posid = "YOUR_CHAPING_POSID";
        VIVOADSDK.video_posid = "YOUR_VIDEO_POSID";
    }

    @Test
    public void appStarts() {
        assertTrue(activity instanceof AppActivity);
        // Launch alone must place both ad roots on the content view and already show one float
        // icon.
        View content = activity.findViewById(android.R.id.content);
        assertSame(content, VIVOADSDK.view_root_banner.getParent());
        assertSame(content, VIVOADSDK.container.getParent());
        FrameLayout.LayoutParams banner = (FrameLayout.LayoutParams) VIVOADSDK.view_root_banner.getLayoutParams();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, banner.gravity);
        assertEquals(500, ((FrameLayout.LayoutParams) VIVOADSDK.container.getLayoutParams()).topMargin);
        assertEquals(1, shown("Icon").size());
    }

    @Test
    public void bannerShowsOnceAndCloses() {
        VIVOADSDK.ShowBanner();
        idle();
        // A second call after the first banner has answered must not stack another; one child
        // remains.
        VIVOADSDK.ShowBanner();
        idle();
        assertEquals(1, VIVOADSDK.view_root_banner.getChildCount());
        assertEquals(shown("Banner"), List.of(VIVOADSDK.view_root_banner.getChildAt(0)));

        VIVOADSDK.CloseBanner();
        assertEquals(0, VIVOADSDK.view_root_banner.getChildCount());
    }

    @Test
    public void templateInterstitialClosesOnTapAndTellsScript() {
        VIVOADSDK.showChaPing();
        idle();
        assertTrue(VIVOADSDK.container.getChildAt(0) instanceof VivoNativeExpressView);
        assertEquals(1, shown("Template").size());

        VIVOADSDK.container.getChildAt(0).performClick();
        assertEquals(CHAPING_TOLD, script());
        assertEquals(0, VIVOADSDK.container.getChildCount());
    }

    @Test
    public void templateFallsBackToImageInterstitial() {
        // An empty template id makes that load fail, and the image interstitial must take its
        // place.
        VIVOADSDK.yuansheng_cp_posid = "";
        VIVOADSDK.showChaPing();
        idle();
        assertEquals(0, VIVOADSDK.container.getChildCount());
        assertEquals(1, shown("Interstitial").size());
    }

    @Test
    public void failedImageInterstitialTellsScript() {
        VIVOADSDK.yuansheng_cp_posid = "";
        VIVOADSDK.chaping_posid = "";
        VIVOADSDK.initChaping();
        VIVOADSDK.showChaPing();
        idle();
        // With both loads failing nothing covers the screen, yet the script must still hear that
        // the interstitial has ended.
        assertTrue(shown("Interstitial").isEmpty());
        assertEquals(CHAPING_TOLD, script());
    }

    @Test
    public void videoInterstitialPlaysAndTellsScriptOnceClosed() {
        // isPlaying is static, so it is cleared first to show that this call is what sets it.
        VIVOADSDK.isPlaying = false;
        VIVOADSDK.showChaPing2();
        idle();
        assertEquals(1, shown("Video").size());
        assertTrue(VIVOADSDK.isPlaying);
        // The cover stays until tapped, and only that tap, standing for the video's end, may tell
        // the script.
        assertTrue(script().isEmpty());

        shown("Video").get(0).performClick();
        assertEquals(CHAPING_TOLD, script());
    }

    @Test
    public void videoInterstitialFallsBackToImageThatTellsScriptOnceClosed() {
        // With the template id empty the video path must fall back to the image interstitial,
        // which tells the script only once closed.
        VIVOADSDK.yuansheng_cp_posid = "";
        VIVOADSDK.initChaping();
        VIVOADSDK.showChaPing2();
        idle();
        assertTrue(shown("Video").isEmpty());
        List<View> image = shown("Interstitial");
        assertEquals(1, image.size());
        assertTrue(script().isEmpty());

        image.get(0).performClick();
        idle();
        assertTrue(shown("Interstitial").isEmpty());
        assertEquals(CHAPING_TOLD, script());
    }

    @Test
    public void rewardVideoRunToItsEndTellsScript() {
        VIVOADSDK.ShowVideo();
        idle();
        assertTrue(script().isEmpty());

        // Tapping stands for watching to the end: the script hears playADSuccess, the cover goes
        // and the ad reference is cleared.
        shown("Reward").get(0).performClick();
        assertEquals(List.of("cc.game.emit(\"playADSuccess\")"), script());
        assertTrue(shown("Reward").isEmpty());
        assertNull(VIVOADSDK.mVivoVideoAd);
    }

    @Test
    public void rewardVideoAskedTwiceWhileLoadingShowsOnlyTheLatest() {
        // Both calls come before the looper runs, so both loads are pending, yet only one Reward
        // cover may appear.
        VIVOADSDK.ShowVideo();
        VIVOADSDK.ShowVideo();
        idle();
        assertEquals(1, shown("Reward").size());
    }

    @Test
    public void failedRewardVideoSendsNothing() {
        // An empty video id fails the load: no cover, no script line and no ad reference kept.
        VIVOADSDK.video_posid = "";
        VIVOADSDK.initvideo_new();
        VIVOADSDK.ShowVideo();
        idle();
        assertTrue(shown("Reward").isEmpty());
        assertTrue(script().isEmpty());
        assertNull(VIVOADSDK.mVivoVideoAd);
    }

    @Test
    public void closeIconRemovesIconAndShowIconBringsItBack() {
        // CloseIcon acts at once without idle, while showIcon's icon appears only after its load
        // answers.
        VIVOADSDK.CloseIcon();
        assertTrue(shown("Icon").isEmpty());

        VIVOADSDK.showIcon();
        idle();
        assertEquals(1, shown("Icon").size());
    }
}
