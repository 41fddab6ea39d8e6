/*
 * Fetches the skin from AvatarAdapter's static webLists during onCreate, so the position extra has
 * to index the skin list.
 */
package com.lanlevia.mods.mcpe.addons.modsminecraft.ui;

import android.os.Bundle;

import com.lanlevia.mods.mcpe.addons.modsminecraft.adapter.AvatarAdapter;
import com.lanlevia.mods.mcpe.addons.modsminecraft.model.Skin;

/**
 * Detail screen for the Skin item at the "position" extra of AvatarAdapter's list.
 */
public class DetailSkinActivity extends DetailActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An intent without the extra opens the first skin, at position 0.
        Skin web = AvatarAdapter.webLists.get(getIntent().getIntExtra("position", 0));
        show(web.getNama_skin(), web.getView_skin());
    }
}
