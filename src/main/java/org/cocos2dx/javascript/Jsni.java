/*
 * Sends named events from Java to the game's script: js_chaping passes its fixed name to
 * java2JsEvent, which queues an emit call on the engine's GL thread.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Java to script bridge: each call evaluates a line of the game's JavaScript on the GL thread.
 */
public class Jsni {

    //插屏结束
    public static void js_chaping() {
        java2JsEvent("js_chaping");
    }

    public static void java2JsEvent(final String event) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // The name sits unescaped inside double quotes, so it must hold no quote or
                // backslash.
                Cocos2dxJavascriptJavaBridge.evalString("cc.game.emit(\"" + event + "\")");
            }
        });
    }
}
