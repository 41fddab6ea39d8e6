/*
 * Takes the entry from MapsAdapter's static webLists on creation, so the position extra must come
 * from the map list.
 */
package com.lanlevia.mods.mcpe.addons.modsminecraft.ui;

import android.os.Bundle;

import com.lanlevia.mods.mcpe.addons.modsminecraft.adapter.MapsAdapter;
import com.lanlevia.mods.mcpe.addons.modsminecraft.model.Maps;

/**
 * Detail screen for the Maps item at the "position" extra of MapsAdapter's list.
 */
public class DetailMapsActivity extends DetailActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the extra, getIntExtra falls back to position 0.
        Maps web = MapsAdapter.webLists.get(getIntent().getIntExtra("position", 0));
        show(web.getNama_map(), web.getView_map());
    }
}
