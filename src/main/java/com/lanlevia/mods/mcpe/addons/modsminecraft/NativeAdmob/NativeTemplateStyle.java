/*
 * A style value with no settings that can be made only through Builder.build, since the
 * constructor is private.
 */
package com.lanlevia.mods.mcpe.addons.modsminecraft.NativeAdmob;

/**
 * Style for a TemplateView. The app uses the default style.
 */
public class NativeTemplateStyle {

    private NativeTemplateStyle() {
    }

    public static class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
