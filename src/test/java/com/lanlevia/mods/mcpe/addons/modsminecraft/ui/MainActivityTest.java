/*
 * start runs MainActivity through its full lifecycle, row settles the main looper and returns a
 * laid-out row, and assertShows waits for Picasso before checking a name and one pixel. AdsTest
 * reuses these static helpers.
 */
package com.lanlevia.mods.mcpe.addons.modsminecraft.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevia.mods.mcpe.addons.modsminecraft.R;
import com.lanlevia.mods.mcpe.addons.modsminecraft.adapter.AddonsAdapter;
import com.lanlevia.mods.mcpe.addons.modsminecraft.adapter.AvatarAdapter;
import com.lanlevia.mods.mcpe.addons.modsminecraft.adapter.MapsAdapter;
import com.lanlevia.mods.mcpe.addons.modsminecraft.config.Pengaturan;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Starts the app as its launcher does and walks each list to its detail screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Resets only the fields these tests depend on; counter at 1 means no test inherits taps
     * counted by another.
     */
    @Before
    public void resetSettings() {
        Pengaturan.PENGATURAN_IKLAN = "1";
        Pengaturan.counter = 1;
    }

    /** Starts MainActivity after doing the host's part for Picasso's provider. */
    static MainActivity start() {
        // Picasso.get() takes its context from PicassoProvider, so the provider must exist before
        // the first image load in a row or detail screen.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // setup runs create through resume, so the add-on button's click in onCreate has already
        // set the adapter.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    static View row(Activity activity, int position) {
        // Runs pending main-thread work, such as layout passes and posted callbacks, before the
        // lookup.
        shadowOf(Looper.getMainLooper()).idle();
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, which
        // would fail here with a NullPointerException.
        return list(activity).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Checks the view's name and that Picasso put the given colour's image into its ImageView. */
    static void assertShows(View view, String name, int colour) throws InterruptedException {
        assertEquals(name, ((TextView) view.findViewById(R.id.username)).getText().toString());
        ImageView image = view.findViewById(R.id.imageView);
        // Up to 50 rounds, about a second of real time: the sleep lets Picasso's background
        // threads work, and idleFor delivers what they posted.
        for (int i = 0; i < 50 && image.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // If no image came, the cast yields null and getBitmap fails the test; Picasso's drawable
        // is a BitmapDrawable.
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // getPixel returns ARGB, so the colours carry FF alpha; the image must be at least 25
        // pixels each way.
        assertEquals(colour, bitmap.getPixel(24, 24));
    }

    @Test
    public void startsOnAddonsAndButtonsSwitchLists() throws InterruptedException {
        MainActivity activity = start();
        assertTrue(list(activity).getAdapter() instanceof AddonsAdapter);
        assertShows(row(activity, 0), "Furniture Add-on", 0xFFC82828);
        // Position 2 of this list is an ad slot, so the item rows checked are 0 and 3.
        assertShows(row(activity, 3), "Dragons Add-on", 0xFFDCC81E);

        activity.findViewById(R.id.button_maps).performClick();
        assertTrue(list(activity).getAdapter() instanceof MapsAdapter);
        assertShows(row(activity, 0), "Sky Island", 0xFF28A03C);

        activity.findViewById(R.id.button_skins).performClick();
        assertTrue(list(activity).getAdapter() instanceof AvatarAdapter);
        assertShows(row(activity, 2), "Miner", 0xFF785028);
    }

    /** Taps a row of the list that the button shows and opens the detail screen it starts. */
    private static Activity tapAndOpen(int button, int position, Class<? extends Activity> detail) {
        MainActivity activity = start();
        activity.findViewById(button).performClick();
        row(activity, position).findViewById(R.id.linearLayout).performClick();
        // Robolectric records the intent rather than launching it, so the detail screen is built
        // from that same intent below.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(detail.getName(), intent.getComponent().getClassName());
        assertEquals(position, intent.getIntExtra("position", -1));
        return Robolectric.buildActivity(detail, intent).setup().get();
    }

    @Test
    public void addonTapOpensItsDetail() throws InterruptedException {
        Activity detail = tapAndOpen(R.id.button_addons, 1, DetailBehaviorActivity.class);
        // getDecorView is the window's root, so assertShows finds the views of activity_detail.
        assertShows(detail.getWindow().getDecorView(), "Vehicles Add-on", 0xFFE68214);
    }

    @Test
    public void mapTapOpensItsDetail() throws InterruptedException {
        Activity detail = tapAndOpen(R.id.button_maps, 3, DetailMapsActivity.class);
        assertShows(detail.getWindow().getDecorView(), "Parkour Tower", 0xFF2850C8);
    }

    @Test
    public void skinTapOpensItsDetail() throws InterruptedException {
        Activity detail = tapAndOpen(R.id.button_skins, 1, DetailSkinActivity.class);
        assertShows(detail.getWindow().getDecorView(), "Princess", 0xFFDC50A0);
    }
}
