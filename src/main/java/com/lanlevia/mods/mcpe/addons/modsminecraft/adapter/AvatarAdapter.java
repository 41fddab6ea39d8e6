/*
 * Shows Skin entries in a RecyclerView in which every row uses the avatar_list layout, since no
 * view type is overridden. Each row displays a name and a Picasso-loaded image, and a tap starts
 * DetailSkinActivity with the row index as "position". Creating a row holder builds and preloads
 * an interstitial for the network chosen in Pengaturan.PENGATURAN_IKLAN. Each tap advances the
 * shared Pengaturan.counter, and once it reaches Pengaturan.interval an ad is shown or requested
 * and the counter resets to 1.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.squareup.picasso.Picasso;
import com.startapp.sdk.adsbase.StartAppAd;
import com.lanlevia.mods.mcpe.addons.modsminecraft.R;
import com.lanlevia.mods.mcpe.addons.modsminecraft.config.Pengaturan;
import com.lanlevia.mods.mcpe.addons.modsminecraft.model.Skin;
import com.lanlevia.mods.mcpe.addons.modsminecraft.ui.DetailSkinActivity;

import java.util.List;

public class AvatarAdapter extends RecyclerView.Adapter {
    /**
     * Static, so all AvatarAdapter instances share one list and each constructor call replaces it.
     * The "position" extra indexes into it.
     */
    public static List<Skin> webLists;
    public Context context;
    /**
     * Set only by ViewHolder under setting "2". It is null until such a holder exists.
     */
    private InterstitialAd interstitialAdfb;
    /**
     * Set only by ViewHolder under setting "1". Each new holder swaps in a fresh, loading
     * instance.
     */
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;

    public AvatarAdapter(List<Skin> webLists, Context context) {
        this.webLists = webLists;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType is not overridden, so every position reports type 0 and gets this single
        // layout.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.avatar_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder only returns ViewHolder, so this check passes for every holder of
        // this adapter.
        if (holder instanceof ViewHolder) {
            final Skin web = webLists.get(position);
            final ViewHolder viewHolder = (ViewHolder)holder;
            viewHolder.nameView.setText(web.getNama_skin());
            Picasso.get().load(web.getView_skin()).into(viewHolder.imageView);

            viewHolder.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, DetailSkinActivity.class);
                    // position is final, so the listener keeps the index this row was bound at,
                    // which is valid while webLists is unchanged.
                    intent.putExtra("position", position);
                    context.startActivity(intent);

                    // Pengaturan.counter is static and is also advanced by the addons and maps
                    // lists. With interval 2 and the counter at 1, the first tap raises it to 2
                    // and the second tap runs the ad step.
                    if (Pengaturan.counter >= Pengaturan.interval){
                        if (Pengaturan.PENGATURAN_IKLAN.equals("1")){
                            // A shown ad is followed at once by a new request. If the ad is not
                            // ready, a request is made and nothing is shown.
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();

                                // These fixed coordinates are passed with every interstitial
                                // request through setLocation.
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
                            // Audience Network follows the same rule: show and reload when ready,
                            // otherwise only load.
                            if (interstitialAdfb != null && interstitialAdfb.isAdLoaded()) {
                                interstitialAdfb.show();
                                interstitialAdfb.loadAd();
                            } else {
                                interstitialAdfb.loadAd();
                            }
                        } else if (Pengaturan.PENGATURAN_IKLAN.equals("3")){
                            StartAppAd.showAd(context);
                        }
                        // The counter resets even when no ad appeared, so the next chance comes a
                        // full interval later.
                        Pengaturan.counter = 1;
                    }else {
                        Pengaturan.counter++;
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return webLists.size();
    }

    /**
     * Caches the name, image and click target. Constructing it also replaces the adapter's
     * interstitial with a newly loading one for the configured network.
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

            // Setting "3" keeps no object, because StartAppAd.showAd is called at click time.
            if (Pengaturan.PENGATURAN_IKLAN.equals("2")){
                interstitialAdfb = new InterstitialAd(context, Pengaturan.FAN_INTER);
                interstitialAdfb.loadAd();
            } else if (Pengaturan.PENGATURAN_IKLAN.equals("1")) {
                mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
                // The ad unit id is set before loadAd, as the Google Mobile Ads interstitial
                // requires.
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
}
