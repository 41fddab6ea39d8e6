/*
 * Base for the three detail screens, whose onCreate each pass one item's name and image address to
 * show.
 */
package com.lanlevia.mods.mcpe.addons.modsminecraft.ui;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlevia.mods.mcpe.addons.modsminecraft.R;
import com.squareup.picasso.Picasso;

/**
 * Shared detail screen: an item's name and its image.
 */
abstract class DetailActivity extends Activity {

    protected void show(String name, String image) {
        setContentView(R.layout.activity_detail);
        ((TextView) findViewById(R.id.username)).setText(name);
        // Picasso loads in the background and sets the image later, on the main thread.
        Picasso.get().load(image).into((ImageView) findViewById(R.id.imageView));
    }
}
