/*
 * No code here reads these two values back.
 */
package com.vivo.mobilead.model;

/** Stand-in for the ad SDK's back link: the URL and button name an ad page returns by. */
public class BackUrlInfo {

    private final String backUrl;
    private final String btnName;

    public BackUrlInfo(String backUrl, String btnName) {
        this.backUrl = backUrl;
        this.btnName = btnName;
    }
}
