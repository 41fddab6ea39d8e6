/*
 * Lists Maps entries in a RecyclerView and turns taps on them into steps of a shared interstitial
 * ad cycle. Each entry's getViewType chooses its row, while Pengaturan.PENGATURAN_IKLAN decides
 * whether native ad rows are possible: they exist only under "1", and under other settings every
 * non-item type becomes a progress row. Each item holder built creates and preloads an
 * interstitial into adapter fields, which the click handler shows or reloads. A tap opens
 * DetailMapsActivity with the row index and advances Pengaturan.counter, which runs the ad step
 * and resets to 1 on reaching Pengaturan.interval.
 */
package com.lanlevia.mods.mcpe.addons.modsminecraft.adapter;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.squareup.picasso.Picasso;
import com.startapp.sdk.adsbase.StartAppAd;
import com.lanlevia.mods.mcpe.addons.modsminecraft.NativeAdmob.NativeTemplateStyle;
import com.lanlevia.mods.mcpe.addons.modsminecraft.NativeAdmob.TemplateView;
import com.lanlevia.mods.mcpe.addons.modsminecraft.R;
import com.lanlevia.mods.mcpe.addons.modsminecraft.config.Pengaturan;
import com.lanlevia.mods.mcpe.addons.modsminecraft.model.Maps;
import com.lanlevia.mods.mcpe.addons.modsminecraft.ui.DetailMapsActivity;

import java.util.List;

public class MapsAdapter extends RecyclerView.Adapter {

    /**
     * Static, so every MapsAdapter instance shares one list and each constructor call replaces it.
     * The tap's "position" extra is an index into it.
     */
    public static List<Maps> webLists;
    public Context context;

    /**
     * Matched against Maps.getViewType(). Values other than these two get a progress row under
     * "1". Under other settings, anything but VIEW_ITEM does.
     */
    private final int VIEW_ITEM = 0;
    private final int VIEW_ADS = 1;

    /**
     * Created only by ViewHolder under setting "2". It stays null before that.
     */
    private InterstitialAd interstitialAdfb;
    /**
     * Created only by ViewHolder under setting "1". Every new item holder replaces it with a new,
     * loading instance.
     */
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    private CardView iklannative;

    /**
     * Writing through this sets the static list, so other MapsAdapter instances see this list as
     * well.
     */
    public MapsAdapter(List<Maps> webLists, Context context) {
        this.webLists = webLists;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Both inputs matter. View type 1 gives a NativeAdHolder under "1", but a
        // ProgressViewHolder under any other setting.
        if (Pengaturan.PENGATURAN_IKLAN.equals("1")){
            if (viewType == VIEW_ITEM) {
                holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.map_list, parent, false));
            } else if (viewType == VIEW_ADS) {
                holder = new NativeAdHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.iklan_native_admob2, parent, false));
            } else {
                holder = new ProgressViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_progressbar, parent, false));
            }
        } else {
            if (viewType == VIEW_ITEM) {
                holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.map_list, parent, false));
            } else {
                holder = new ProgressViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_progressbar, parent, false));
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only item entries receive data. Ad holders load their content in their constructor, and
        // progress rows need none.
        if (getItem(position).getViewType() == VIEW_ITEM) {
            if (holder instanceof ViewHolder) {
                final Maps web = webLists.get(position);
                final ViewHolder viewHolder = (ViewHolder)holder;
                viewHolder.nameView.setText(web.getNama_map());
                // Picasso fetches the image asynchronously and cancels any older pending request
                // for this ImageView, which keeps recycled rows correct.
                Picasso.get().load(web.getView_map()).into(viewHolder.imageView);

                // The listener is replaced on every bind, so a recycled row opens the entry it
                // currently shows.
                viewHolder.linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, DetailMapsActivity.class);
                        intent.putExtra("position", position);
                        context.startActivity(intent);

                        // The counter is static and is also advanced by the addons and avatar
                        // lists. With interval 3 and the counter at 2, this tap makes it 3 and the
                        // next tap runs the ad step.
                        if (Pengaturan.counter >= Pengaturan.interval){
                            if (Pengaturan.PENGATURAN_IKLAN.equals("1")){
                                // If loaded, the ad is shown and a new one is requested
                                // immediately for the next cycle. Otherwise only a request is
                                // sent.
                                if (mInterstitialAd.isLoaded()) {
                                    mInterstitialAd.show();

                                    // Interstitial requests here always carry this fixed
                                    // coordinate pair via setLocation.
                                    Location mLocation = new Location("");
                                    mLocation.setLatitude(35.652832);
                                    mLocation.setLongitude(139.839478);

                                    AdRequest adRequest = new AdRequest.Builder()
                                            .setLocation(mLocation).build();

                                    mInterstitialAd.loadAd(adRequest);

                                } else {
                                    Location mLocation = new Location("");
                                    mLocation.setLatitude(35.652832);
                                    mLocation.setLongitude(139.839478);

                                    AdRequest adRequest = new AdRequest.Builder()
                                            .setLocation(mLocation).build();

                                    mInterstitialAd.loadAd(adRequest);
                                }
                            } else if (Pengaturan.PENGATURAN_IKLAN.equals("2")){
                                // Audience Network is handled the same way: show and reload if
                                // ready, otherwise just load.
                                if (interstitialAdfb != null && interstitialAdfb.isAdLoaded()) {
                                    interstitialAdfb.show();
                                    interstitialAdfb.loadAd();
                                } else {
                                    interstitialAdfb.loadAd();
                                }
                            } else if (Pengaturan.PENGATURAN_IKLAN.equals("3")){
                                StartAppAd.showAd(context);
                            }
                            // The reset happens whether or not an ad was shown, so a missed ad
                            // waits a full interval. Starting at 1 gives exactly interval taps per
                            // cycle.
                            Pengaturan.counter = 1;
                        }else {
                            Pengaturan.counter++;
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return webLists.size();
    }

    public Maps getItem(int i) {
        return webLists.get(i);
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView passes this to onCreateViewHolder, so the entry's own type selects its
        // layout.
        return webLists.get(position).getViewType();
    }

    private static class ProgressViewHolder extends RecyclerView.ViewHolder {
        /**
         * Static, so it points to the bar in the most recently created ProgressViewHolder.
         */
        private static ProgressBar progressBar;
        private ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progressBar);
        }
    }

    /**
     * Item row holder. Each construction also builds a new interstitial for the configured network
     * and overwrites the adapter's field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public ImageView imageView;
        public LinearLayout linearLayout;

        public ViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.username);
            imageView = view.findViewById(R.id.imageView);
            linearLayout = view.findViewById(R.id.linearLayout);

            // Setting "3" creates nothing here, because the click handler calls StartAppAd.showAd
            // directly.
            if (Pengaturan.PENGATURAN_IKLAN.equals("2")){
                interstitialAdfb = new InterstitialAd(context, Pengaturan.FAN_INTER);
                interstitialAdfb.loadAd();
            } else if (Pengaturan.PENGATURAN_IKLAN.equals("1")) {
                mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
                // The ad unit id must be set before loadAd for the Google Mobile Ads interstitial.
                mInterstitialAd.setAdUnitId(Pengaturan.ADMOB_INTER);

                Location mLocation = new Location("");
                mLocation.setLatitude(35.652832);
                mLocation.setLongitude(139.839478);

                AdRequest adRequest = new AdRequest.Builder()
                        .setLocation(mLocation).build();

                mInterstitialAd.loadAd(adRequest);
            }
        }
    }

    /**
     * Exists only under setting "1" for VIEW_ADS entries. Its single native request is made at
     * construction, not on each bind.
     */
    public class NativeAdHolder extends RecyclerView.ViewHolder {
        public NativeAdHolder(View view) {
            super(view);
            // Shared adapter field. The newest ad holder overwrites it; the listeners below
            // toggle their own holder's card instead.
            iklannative = view.findViewById(R.id.iklannative);
            loadNativeAd(view);
        }

        /**
         * A loaded ad is placed into this row's TemplateView with default styles. The AdListener
         * shows or hides the row's iklannative card depending on whether loading succeeded.
         */
        private void loadNativeAd(final View view){
            AdLoader adLoader = new AdLoader.Builder(context, Pengaturan.ADMOB_NATIVE)
                    .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        @Override
                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                            NativeTemplateStyle styles = new
                                    NativeTemplateStyle.Builder().build();
                            // Found in the final view captured from this holder, so each ad fills
                            // the row that asked for it.
                            TemplateView template = view.findViewById(R.id.my_template);
                            template.setStyles(styles);
                            template.setNativeAd(unifiedNativeAd);
                        }
                    })
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            // Hide the ad card when no native ad could be loaded.
                            view.findViewById(R.id.iklannative).setVisibility(View.GONE);
                        }
                        @Override
                        public void onAdLoaded() {
                            view.findViewById(R.id.iklannative).setVisibility(View.VISIBLE);
                        }
                    })
                    .withNativeAdOptions(new NativeAdOptions.Builder()
                            .build())
                    .build();

            // Native ad requests use a coordinate pair different from the interstitial requests.
            Location mLocation = new Location("");
            mLocation.setLatitude(40.735685);
            mLocation.setLongitude(-73.980619);

            AdRequest adRequest = new AdRequest.Builder()
                    .setLocation(mLocation).build();

            adLoader.loadAd(adRequest);
        }
    }

}
