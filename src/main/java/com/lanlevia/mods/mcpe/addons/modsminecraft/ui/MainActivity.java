/*
 * Every button parses its JSON asset afresh and puts a new adapter into the single RecyclerView.
 * onCreate attaches the layout manager first, then clicks the add-on button itself, so the first
 * list comes up by the same path as a tap.
 */
package com.lanlevia.mods.mcpe.addons.modsminecraft.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanlevia.mods.mcpe.addons.modsminecraft.R;
import com.lanlevia.mods.mcpe.addons.modsminecraft.adapter.AddonsAdapter;
import com.lanlevia.mods.mcpe.addons.modsminecraft.adapter.AvatarAdapter;
import com.lanlevia.mods.mcpe.addons.modsminecraft.adapter.MapsAdapter;
import com.lanlevia.mods.mcpe.addons.modsminecraft.model.Addons;
import com.lanlevia.mods.mcpe.addons.modsminecraft.model.Maps;
import com.lanlevia.mods.mcpe.addons.modsminecraft.model.Skin;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

/**
 * Launcher: one list, of add-ons at start, and buttons that switch it to maps or skins. The lists
 * come from the JSON files in the app's assets.
 */
public class MainActivity extends Activity {

    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        recyclerView = findViewById(R.id.recyclerView);
        // A RecyclerView with no layout manager lays out no rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        findViewById(R.id.button_addons).setOnClickListener(v ->
                recyclerView.setAdapter(new AddonsAdapter(load("addons.json", Addons.class), this)));
        findViewById(R.id.button_maps).setOnClickListener(v ->
                recyclerView.setAdapter(new MapsAdapter(load("maps.json", Maps.class), this)));
        findViewById(R.id.button_skins).setOnClickListener(v ->
                recyclerView.setAdapter(new AvatarAdapter(load("skins.json", Skin.class), this)));
        // Opens on the add-on list, as its button does.
        findViewById(R.id.button_addons).callOnClick();
    }

    private <T> List<T> load(String asset, Class<T> type) {
        // Closes the reader and the asset stream on every path; naming UTF-8 keeps the device's
        // default charset out of it.
        try (InputStreamReader reader = new InputStreamReader(getAssets().open(asset), "UTF-8")) {
            // getParameterized builds List<type> at runtime, because T is erased. An empty asset
            // makes fromJson return null, not an empty list.
            return new Gson().fromJson(reader, TypeToken.getParameterized(List.class, type).getType());
        } catch (IOException e) {
            // A missing or unreadable asset becomes an unchecked exception thrown from the click
            // or from onCreate. Gson's error for malformed JSON passes through uncaught.
            throw new IllegalStateException("Cannot read " + asset, e);
        }
    }
}
