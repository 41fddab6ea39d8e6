/*
 * Measures ads by the lines the ad classes log under the tag "Ads", counted after each tap.
 * Pengaturan's fields are static and counter outlives any one adapter, so every test resets them
 * and starts a fresh activity. An ad load succeeds unless its unit id is empty, which is how the
 * tests force failures.
 */
package com.lanlevia.mods.mcpe.addons.modsminecraft.ui;

import static com.lanlevia.mods.mcpe.addons.modsminecraft.ui.MainActivityTest.list;
import static com.lanlevia.mods.mcpe.addons.modsminecraft.ui.MainActivityTest.row;
import static com.lanlevia.mods.mcpe.addons.modsminecraft.ui.MainActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanlevia.mods.mcpe.addons.modsminecraft.NativeAdmob.TemplateView;
import com.lanlevia.mods.mcpe.addons.modsminecraft.R;
import com.lanlevia.mods.mcpe.addons.modsminecraft.adapter.AddonsAdapter;
import com.lanlevia.mods.mcpe.addons.modsminecraft.adapter.MapsAdapter;
import com.lanlevia.mods.mcpe.addons.modsminecraft.config.Pengaturan;
import com.lanlevia.mods.mcpe.addons.modsminecraft.model.Addons;
import com.lanlevia.mods.mcpe.addons.modsminecraft.model.Maps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** The interstitial after every interval taps, and the native-ad card, in each ad mode. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Copies of the configured ids, taken before any test here alters them.
     */
    private final String admobInter = Pengaturan.ADMOB_INTER;
    private final String admobNative = Pengaturan.ADMOB_NATIVE;

    /**
     * Running after each test as well leaves the statics at their defaults for other test classes.
     */
    @Before
    @After
    public void resetSettings() {
        Pengaturan.PENGATURAN_IKLAN = "1";
        Pengaturan.ADMOB_INTER = admobInter;
        Pengaturan.ADMOB_NATIVE = admobNative;
        Pengaturan.counter = 1;
    }

    /**
     * Taps add-on rows 0 and 1, then map rows 0, 1, 3 and 0, and returns how many "Ads" log lines
     * stand after each tap.
     */
    private static String tapsAcrossTwoLists(MainActivity activity) {
        StringBuilder logs = new StringBuilder();
        // Logs accumulate across the list switch, so "001112" means ads after the third and sixth
        // taps. The third tap is the first map tap, so the count carried across adapters.
        for (int tap = 0; tap < 6; tap++) {
            if (tap == 2) {
                activity.findViewById(R.id.button_maps).performClick();
            }
            row(activity, new int[] {0, 1, 0, 1, 3, 0}[tap]).performClick();
            logs.append(ShadowLog.getLogsForTag("Ads").size());
        }
        return logs.toString();
    }

    @Test
    public void everyThirdTapShowsTheChosenNetworksInterstitial() {
        String[] networks = {"AdMob interstitial " + admobInter,
                "Audience Network interstitial " + Pengaturan.FAN_INTER, "StartApp interstitial"};
        for (int mode = 1; mode <= 3; mode++) {
            ShadowLog.clear();
            Pengaturan.PENGATURAN_IKLAN = String.valueOf(mode);
            // The sixth tap shows an ad only if the one shown at the third was loaded again.
            assertEquals("001112", tapsAcrossTwoLists(start()));
            // Six taps at interval 3 leave the counter back at 1.
            assertEquals(1, Pengaturan.counter);
            // Index 1 is the ad from the sixth tap, so the network is checked again after a
            // reload.
            assertEquals(networks[mode - 1], ShadowLog.getLogsForTag("Ads").get(1).msg);
        }
    }

    @Test
    public void anUnloadedInterstitialIsSkippedAndTheCounterStillResets() {
        // With an empty unit id every AdMob interstitial load fails, so no interstitial is ever
        // ready.
        Pengaturan.ADMOB_INTER = "";
        ShadowLog.clear();
        assertEquals("000000", tapsAcrossTwoLists(start()));
        // The counter resets at the interval even though nothing was shown.
        assertEquals(1, Pengaturan.counter);
    }

    @Test
    public void nativeCardShowsTheAdAndIsHiddenWhenNoneLoads() {
        // row idles the main looper, which also runs the posted native load, so the card is
        // already filled; position 2 is an add-on ad slot.
        View card = row(start(), 2).findViewById(R.id.iklannative);
        assertEquals(View.VISIBLE, card.getVisibility());
        TemplateView template = card.findViewById(R.id.my_template);
        // The headline sits in TemplateView's child 0.
        assertEquals("Native ad " + admobNative, ((TextView) template.getChildAt(0)).getText().toString());

        // Each ad row's card answers to its own ad, though another ad row was created after it.
        String twoAdRows = "[{\"viewType\": 1}, {\"viewType\": 1}]";
        MainActivity activity = start();
        list(activity).setAdapter(new AddonsAdapter(new Gson().fromJson(twoAdRows,
                new TypeToken<List<Addons>>() { }.getType()), activity));
        // Row 0 stays visible although row 1's load was answered last, so each card keeps its own
        // listener.
        assertEquals(View.VISIBLE, row(activity, 0).findViewById(R.id.iklannative).getVisibility());
        list(activity).setAdapter(new MapsAdapter(new Gson().fromJson(twoAdRows,
                new TypeToken<List<Maps>>() { }.getType()), activity));
        assertEquals(View.VISIBLE, row(activity, 0).findViewById(R.id.iklannative).getVisibility());

        // With an empty native unit id the load fails and the card is hidden with GONE, taking no
        // space.
        Pengaturan.ADMOB_NATIVE = "";
        assertEquals(View.GONE, row(start(), 2).findViewById(R.id.iklannative).getVisibility());
    }

    @Test
    public void adRowsOnlyInModeOneOtherTypesShowProgress() {
        List<Addons> items = new Gson().fromJson("[{\"viewType\": 1}, {\"viewType\": 2}]",
                new TypeToken<List<Addons>>() { }.getType());
        MainActivity activity = start();
        list(activity).setAdapter(new AddonsAdapter(items, activity));
        assertNotNull(row(activity, 0).findViewById(R.id.iklannative));
        assertNotNull(row(activity, 1).findViewById(R.id.progressBar));

        // Mode 1 gives viewType 1 a native card and viewType 2 a progress row; mode 2 gives an ad
        // slot the progress row too.
        Pengaturan.PENGATURAN_IKLAN = "2";
        list(activity).setAdapter(new AddonsAdapter(items, activity));
        assertNull(row(activity, 0).findViewById(R.id.iklannative));
        assertNotNull(row(activity, 0).findViewById(R.id.progressBar));
    }
}
