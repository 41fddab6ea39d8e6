/*
 * Gson sets both fields from JSON keys named like them; a key the entry lacks stays null.
 */
package com.lanlevia.mods.mcpe.addons.modsminecraft.model;

/**
 * A skin, as read from skins.json.
 */
public class Skin {
    private String nama_skin;
    private String view_skin;

    public String getNama_skin() {
        return nama_skin;
    }

    public String getView_skin() {
        return view_skin;
    }
}
