/*
 * Here evalString only logs and always returns 0.
 */
package org.cocos2dx.lib;

import android.util.Log;

/**
 * Stand-in for the Cocos2d-x JS bridge, not the script engine: it writes the script it is given
 * to the log, which is where a run reads what the game's script was told.
 */
public class Cocos2dxJavascriptJavaBridge {

    public static int evalString(String value) {
        Log.i("Cocos2dxJavascriptJavaBridge", value);
        return 0;
    }
}
