/*
 * Gson fills these fields by matching JSON keys to their names; an entry without viewType keeps 0
 * and so counts as a row.
 */
package com.lanlevia.mods.mcpe.addons.modsminecraft.model;

/**
 * A map, as read from maps.json. viewType 0 is a row, 1 a native ad slot.
 */
public class Maps {
    private String nama_map;
    private String view_map;
    private int viewType;

    public String getNama_map() {
        return nama_map;
    }

    public String getView_map() {
        return view_map;
    }

    public int getViewType() {
        return viewType;
    }
}
