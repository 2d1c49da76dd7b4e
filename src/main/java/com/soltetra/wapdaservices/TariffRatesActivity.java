/*
 * Lets the user pick one of ten distribution companies and opens DisplayTariffRates with that
 * company's lowercase key in the "Data" extra. onCreate binds the buttons, starts the Mobile Ads
 * SDK and asks loadInsAd for the first interstitial. loadInsAd's callback stores the ad in the
 * shared mInterstitialAd field. Each click listener reads that field at click time. When it is
 * null, the listener navigates at once. Otherwise it shows the ad and leaves navigation to the
 * ad's full-screen callback, which clears the field and requests the next ad.
 */
package com.soltetra.wapdaservices;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Screen of ten buttons, each opening DisplayTariffRates with a lowercase key under the "Data"
 * extra. When an interstitial is already loaded it is shown first, and navigation waits until the
 * user dismisses it or it fails to show.
 */
public class TariffRatesActivity extends AppCompatActivity {
    /**
     * One button per company, each looked up once in onCreate and used only to attach its click
     * listener there.
     */
    Button GEPCO, LESCO, FESCO,HESCO, IESCO,MEPCO,PESCO,QESCO,SEPCO,TESCO;
    /**
     * Holds the ad delivered by loadInsAd, or null when none is ready. It is null before the first
     * load finishes, after a failed load and after each dismissal, and every listener decides
     * between the two branches on exactly this.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before the findViewById calls below; otherwise each lookup
        // returns null and the first setOnClickListener throws.
        setContentView(R.layout.activity_tariff_rates);

        // getSupportActionBar returns null when the activity's theme supplies no action bar, so
        // this call depends on the theme providing one.
        getSupportActionBar().setTitle("Select DISCOs Company");

        GEPCO = findViewById(R.id.bt_gepco);
        LESCO = findViewById(R.id.bt_lesco);
        FESCO = findViewById(R.id.bt_fesco);
        HESCO = findViewById(R.id.bt_hesco);
        // The IESCO field is bound to the id spelled bt_iseco, so the layout must declare that
        // exact spelling.
        IESCO = findViewById(R.id.bt_iseco);
        MEPCO = findViewById(R.id.bt_mepco);
        PESCO = findViewById(R.id.bt_pesco);
        QESCO = findViewById(R.id.bt_qesco);
        SEPCO = findViewById(R.id.bt_sepco);
        TESCO = findViewById(R.id.bt_tesco);

        // The completion listener does nothing, so nothing waits for initialization; loadInsAd
        // below is requested right away.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Until this load's callback runs, mInterstitialAd stays null, so any click made during
        // that time navigates directly with no ad.
        loadInsAd();

        // All ten listeners follow this same flow and differ only in the key they put under
        // "Data". A change to the ad or navigation handling has to be repeated in each of them.
        GEPCO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The field is read when the click happens, not when the listener is attached, so
                // an ad that finishes loading after onCreate is used by the next click.
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(TariffRatesActivity.this);
                    // Navigation happens in onAdDismissedFullScreenContent, which an ad that fails
                    // to show also runs, so the click is never lost.
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            // The key is fixed per listener; for this button DisplayTariffRates
                            // receives "gepco" under "Data".
                            Intent intent = new Intent(TariffRatesActivity.this, DisplayTariffRates.class);
                            intent.putExtra("Data", "gepco");
                            startActivity(intent);
                            // Clearing the field stops a later click from showing this
                            // already-used ad again. loadInsAd then refills it asynchronously, and
                            // clicks made before that reload completes take the direct branch.
                            mInterstitialAd = null;
                            loadInsAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            // A show failure is sent through the dismissal handler, so both
                            // outcomes get the same navigation, clearing and reload.
                            onAdDismissedFullScreenContent();
                        }
                    });

                }else {
                    // This branch starts the same intent immediately and requests no new ad.
                    Intent intent = new Intent(TariffRatesActivity.this, DisplayTariffRates.class);
                    intent.putExtra("Data", "gepco");
                    startActivity(intent);
                }
            }
        });
        // Sends "lesco". As with GEPCO, a ready ad is shown first and the intent is started from
        // its dismissal or show-failure callback.
        LESCO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mInterstitialAd != null) {
                    mInterstitialAd.show(TariffRatesActivity.this);
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            Intent intent = new Intent(TariffRatesActivity.this, DisplayTariffRates.class);
                            intent.putExtra("Data", "lesco");
                            startActivity(intent);
                            mInterstitialAd = null;
                            loadInsAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            onAdDismissedFullScreenContent();
                        }
                    });

                }else {
                    Intent intent = new Intent(TariffRatesActivity.this, DisplayTariffRates.class);
                    intent.putExtra("Data", "lesco");
                    startActivity(intent);
                }

                }
        });
        // Sends "fesco", following the same show-then-navigate flow when an ad is ready.
        FESCO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mInterstitialAd != null) {
                    mInterstitialAd.show(TariffRatesActivity.this);
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            Intent intent = new Intent(TariffRatesActivity.this, DisplayTariffRates.class);
                            intent.putExtra("Data", "fesco");
                            startActivity(intent);
                            mInterstitialAd = null;
                            loadInsAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            onAdDismissedFullScreenContent();
                        }
                    });

                }else {
                    Intent intent = new Intent(TariffRatesActivity.this, DisplayTariffRates.class);
                    intent.putExtra("Data", "fesco");
                    startActivity(intent);
                }

            }
        });
        // Sends "hesco". Its dismissal callback clears mInterstitialAd and reloads exactly as the
        // other nine do.
        HESCO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(TariffRatesActivity.this);
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            Intent intent = new Intent(TariffRatesActivity.this, DisplayTariffRates.class);
                            intent.putExtra("Data", "hesco");
                            startActivity(intent);
                            mInterstitialAd = null;
                            loadInsAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            onAdDismissedFullScreenContent();
                        }
                    });

                }else {
                    Intent intent = new Intent(TariffRatesActivity.this, DisplayTariffRates.class);
                    intent.putExtra("Data", "hesco");
                    startActivity(intent);
                }

            }
        });
        // Sends "iesco", even though the button itself was bound to the id bt_iseco.
        IESCO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mInterstitialAd != null) {
                    mInterstitialAd.show(TariffRatesActivity.this);
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            Intent intent = new Intent(TariffRatesActivity.this, DisplayTariffRates.class);
                            intent.putExtra("Data", "iesco");
                            startActivity(intent);
                            mInterstitialAd = null;
                            loadInsAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            onAdDismissedFullScreenContent();
                        }
                    });

                }else {
                    Intent intent = new Intent(TariffRatesActivity.this, DisplayTariffRates.class);
                    intent.putExtra("Data", "iesco");
                    startActivity(intent);
                }

            }
        });
        // Sends "mepco" using the same two branches: deferred navigation after an ad, or immediate
        // navigation without one.
        MEPCO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(TariffRatesActivity.this);
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            Intent intent = new Intent(TariffRatesActivity.this, DisplayTariffRates.class);
                            intent.putExtra("Data", "mepco");
                            startActivity(intent);
                            mInterstitialAd = null;
                            loadInsAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            onAdDismissedFullScreenContent();
                        }
                    });

                }else {
                    Intent intent = new Intent(TariffRatesActivity.this, DisplayTariffRates.class);
                    intent.putExtra("Data", "mepco");
                    startActivity(intent);
                }

            }
        });
        // Sends "pesco"; a failure to show the ad still reaches navigation through the dismissal
        // handler.
        PESCO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(TariffRatesActivity.this);
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            Intent intent = new Intent(TariffRatesActivity.this, DisplayTariffRates.class);
                            intent.putExtra("Data", "pesco");
                            startActivity(intent);
                            mInterstitialAd = null;
                            loadInsAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            onAdDismissedFullScreenContent();
                        }
                    });

                }else {
                    Intent intent = new Intent(TariffRatesActivity.this, DisplayTariffRates.class);
                    intent.putExtra("Data", "pesco");
                    startActivity(intent);
                }

            }
        });
        // Sends "qesco" with the shared ad-then-navigate pattern.
        QESCO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(TariffRatesActivity.this);
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            Intent intent = new Intent(TariffRatesActivity.this, DisplayTariffRates.class);
                            intent.putExtra("Data", "qesco");
                            startActivity(intent);
                            mInterstitialAd = null;
                            loadInsAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            onAdDismissedFullScreenContent();
                        }
                    });

                }else {
                    Intent intent = new Intent(TariffRatesActivity.this, DisplayTariffRates.class);
                    intent.putExtra("Data", "qesco");
                    startActivity(intent);
                }

            }
        });
        // Sends "sepco" with the shared ad-then-navigate pattern.
        SEPCO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(TariffRatesActivity.this);
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            Intent intent = new Intent(TariffRatesActivity.this, DisplayTariffRates.class);
                            intent.putExtra("Data", "sepco");
                            startActivity(intent);
                            mInterstitialAd = null;
                            loadInsAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            onAdDismissedFullScreenContent();
                        }
                    });

                }else {
                    Intent intent = new Intent(TariffRatesActivity.this, DisplayTariffRates.class);
                    intent.putExtra("Data", "sepco");
                    startActivity(intent);
                }

            }
        });
        // Sends "tesco", the last of the ten listeners. It resets and reloads the ad the same way
        // as the others.
        TESCO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(TariffRatesActivity.this);
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            Intent intent = new Intent(TariffRatesActivity.this, DisplayTariffRates.class);
                            intent.putExtra("Data", "tesco");
                            startActivity(intent);
                            mInterstitialAd = null;
                            loadInsAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            onAdDismissedFullScreenContent();
                        }
                    });

                }else {
                    Intent intent = new Intent(TariffRatesActivity.this, DisplayTariffRates.class);
                    intent.putExtra("Data", "tesco");
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Only starts an asynchronous load; showing happens in the click listeners. It is called from
     * onCreate and after each dismissal.
     */
    private void loadInsAd() {

        // The result arrives through the callback rather than a return value, so mInterstitialAd
        // changes some time after this call returns. The string passed here is the ad unit that is
        // requested.
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    // Replacing the field here makes the new ad visible to the next click on any
                    // of the ten buttons.
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;

                    }

                    // No retry is scheduled on failure. The field stays null until this activity
                    // is recreated, because the only other reload runs after an ad has been shown,
                    // so every later click navigates directly.
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        mInterstitialAd = null;
                    }
                });
    }
}
