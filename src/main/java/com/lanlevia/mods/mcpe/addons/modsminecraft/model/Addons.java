/*
 * Gson fills these fields from JSON keys of the same names; a missing key leaves null, or 0 (a
 * row) for viewType.
 */
package com.lanlevia.mods.mcpe.addons.modsminecraft.model;

/**
 * An add-on, as read from addons.json. viewType 0 is a row, 1 a native ad slot.
 */
public class Addons {
    private String nama_add;
    private String view_add;
    private int viewType;

    public String getNama_add() {
        return nama_add;
    }

    public String getView_add() {
        return view_add;
    }

    public int getViewType() {
        return viewType;
    }
}
