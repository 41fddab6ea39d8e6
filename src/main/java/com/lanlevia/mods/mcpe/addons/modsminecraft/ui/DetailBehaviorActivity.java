/*
 * Looks the item up in AddonsAdapter's static webLists when the screen is created, so the extra
 * must index the add-on list, not another.
 */
package com.lanlevia.mods.mcpe.addons.modsminecraft.ui;

import android.os.Bundle;

import com.lanlevia.mods.mcpe.addons.modsminecraft.adapter.AddonsAdapter;
import com.lanlevia.mods.mcpe.addons.modsminecraft.model.Addons;

/**
 * Detail screen for the Addons item at the "position" extra of AddonsAdapter's list.
 */
public class DetailBehaviorActivity extends DetailActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives 0, the first item.
        Addons web = AddonsAdapter.webLists.get(getIntent().getIntExtra("position", 0));
        show(web.getNama_add(), web.getView_add());
    }
}
