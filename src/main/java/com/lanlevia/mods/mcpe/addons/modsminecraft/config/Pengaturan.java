/*
 * Plain mutable statics without locking, which the adapters read as they need them. A change
 * applies at the next read and lasts for the process, so the tests restore these fields before
 * each case.
 */
package com.lanlevia.mods.mcpe.addons.modsminecraft.config;

/**
 * App settings that the list adapters read. PENGATURAN_IKLAN picks the ad network: "1" AdMob,
 * "2" Audience Network, "3" StartApp. counter is shared by all lists and counts taps up to
 * interval, where an interstitial is shown.
 */
public class Pengaturan {
    public static String PENGATURAN_IKLAN = "1";
    public static String ADMOB_INTER = "ca-app-pub-3940256099942544/1033173712";
    public static String ADMOB_NATIVE = "ca-app-pub-3940256099942544/2247696110";
    public static String FAN_INTER = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static int interval = 3;
    public static int counter = 1;
}
