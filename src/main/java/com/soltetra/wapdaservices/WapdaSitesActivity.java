/*
 * Shows two buttons that open fixed web addresses and ten company buttons that start
 * WapdaSitesBrowserActivity with an uppercase company key under the "Data" extra. The site buttons
 * use an ACTION_VIEW intent, so the system picks the app that handles the address. onCreate also
 * initializes Audience Network and calls loadInsAd, which creates and loads an interstitial held
 * in interstitialAd. That ad is only shown from onBackPressed and is released in onDestroy, so no
 * button click involves an ad.
 */
package com.soltetra.wapdaservices;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Navigation from the buttons never waits on an ad; the interstitial is tied only to leaving the
 * screen with back.
 */
public class WapdaSitesActivity extends AppCompatActivity {
    Button GEPCO, LESCO, FESCO,HESCO, IESCO,MEPCO,PESCO,QESCO,SEPCO,TESCO,wapdahome,wapdanews;
    /**
     * loadInsAd assigns this on every onCreate, so it is non-null whenever onBackPressed or
     * onDestroy runs.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wapda_sites);

        getSupportActionBar().setTitle("WAPDA Companies");

        // The SDK is initialized before loadInsAd creates and loads the ad object.
        AudienceNetworkAds.initialize(this);
        loadInsAd();

        wapdahome = findViewById(R.id.bt_wapdahome);
        wapdanews = findViewById(R.id.bt_wapdanews);
        GEPCO = findViewById(R.id.bt_gepco);
        LESCO = findViewById(R.id.bt_lesco);
        FESCO = findViewById(R.id.bt_fesco);
        HESCO = findViewById(R.id.bt_hesco);
        // As in TariffRatesActivity, the IESCO button is found by the id spelled bt_iseco.
        IESCO = findViewById(R.id.bt_iseco);
        MEPCO = findViewById(R.id.bt_mepco);
        PESCO = findViewById(R.id.bt_pesco);
        QESCO = findViewById(R.id.bt_qesco);
        SEPCO = findViewById(R.id.bt_sepco);
        TESCO = findViewById(R.id.bt_tesco);

        wapdahome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW with a web URI hands the address to whichever app the system
                // resolves. startActivity throws ActivityNotFoundException if no installed app can
                // handle it.
                Intent openLink = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.wapda.gov.pk/"));
                startActivity(openLink);
            }
        });
        wapdanews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent openLink = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.wapda.gov.pk/news"));
                startActivity(openLink);
            }
        });
        // Company keys here are uppercase, unlike the lowercase keys TariffRatesActivity sends.
        // WapdaSitesBrowserActivity receives exactly the string set in each listener.
        GEPCO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(WapdaSitesActivity.this, WapdaSitesBrowserActivity.class);
                intent.putExtra("Data", "GEPCO");
                startActivity(intent);

            }
        });
        LESCO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WapdaSitesActivity.this, WapdaSitesBrowserActivity.class);
                intent.putExtra("Data", "LESCO");
                startActivity(intent);
                }
        });
        FESCO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WapdaSitesActivity.this, WapdaSitesBrowserActivity.class);
                intent.putExtra("Data", "FESCO");
                startActivity(intent);

            }
        });
        HESCO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WapdaSitesActivity.this, WapdaSitesBrowserActivity.class);
                intent.putExtra("Data", "HESCO");
                startActivity(intent);

            }
        });
        IESCO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WapdaSitesActivity.this, WapdaSitesBrowserActivity.class);
                intent.putExtra("Data", "IESCO");
                startActivity(intent);

            }
        });
        MEPCO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WapdaSitesActivity.this, WapdaSitesBrowserActivity.class);
                intent.putExtra("Data", "MEPCO");
                startActivity(intent);

            }
        });
        PESCO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WapdaSitesActivity.this, WapdaSitesBrowserActivity.class);
                intent.putExtra("Data", "PESCO");
                startActivity(intent);

            }
        });
        QESCO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WapdaSitesActivity.this, WapdaSitesBrowserActivity.class);
                intent.putExtra("Data", "QESCO");
                startActivity(intent);

            }
        });
        SEPCO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WapdaSitesActivity.this, WapdaSitesBrowserActivity.class);
                intent.putExtra("Data", "SEPCO");
                startActivity(intent);

            }
        });
        TESCO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WapdaSitesActivity.this, WapdaSitesBrowserActivity.class);
                intent.putExtra("Data", "TESCO");
                startActivity(intent);

            }
        });

    }

    @Override
    public void onBackPressed() {

        if (interstitialAd != null) {
            // show is requested and super.onBackPressed runs right after it, so leaving the screen
            // does not wait for the ad to be dismissed.
            interstitialAd.show();
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // No null check is needed here because loadInsAd always assigns the field in onCreate.
        // destroy releases the ad before the activity is torn down.
        interstitialAd.destroy();
        super.onDestroy();
    }
    /**
     * Each call builds a new ad object and replaces the field; it is called only once per activity
     * instance, from onCreate.
     */
    private void loadInsAd() {
        interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
        // Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback

            }
        };
        // Loading is asynchronous, and the listener is attached through the load configuration
        // rather than being set on the ad directly.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }

}
