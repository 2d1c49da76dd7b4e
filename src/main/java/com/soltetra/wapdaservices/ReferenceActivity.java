/*
 * Shows a screen where the user types a 14-character reference number and picks between two bill
 * types, then opens BillViewer with a bill address built from that number. The caller's "Data"
 * extra picks which of nine path prefixes is used, and the radio group's label picks the general
 * or industrial path. A banner ad is loaded when the screen is created and an interstitial is
 * loaded alongside it. The interstitial is shown when the user presses back, and both ads are
 * released when the screen is destroyed.
 */
package com.soltetra.wapdaservices;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Holds the views and the current bill-type choice as fields, so the click handler reads whatever
 * the radio listener last stored.
 */
public class ReferenceActivity extends AppCompatActivity {
    EditText rNo;
    Button search;
    RadioGroup radioGroup;
    RadioButton general, industry;
    /**
     * Starts as "General", so the general path is used until the user changes the radio selection;
     * later values are the buttons' label texts, not fixed keys.
     */
    String check = "General";

    private AdView adView;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reference);
        getSupportActionBar().setTitle("Enter Reference Number");

        Intent intent = getIntent();
        // The key that selects the path prefix in the click handler; it must equal one of the nine
        // lowercase keys exactly, or a valid number opens nothing.
        String item = intent.getStringExtra("Data");

        rNo = findViewById(R.id.et_rno);
        search = findViewById(R.id.bt_search);
        radioGroup = findViewById(R.id.rdgr);
        general = findViewById(R.id.rbgenral);
        industry = findViewById(R.id.rbindustry);

        // Initializes the ad SDK before any ad object is created in this method.
        AudienceNetworkAds.initialize(this);

        // The banner is placed in banner_container, which the layout must declare as a
        // LinearLayout for the assignment below to hold.
        adView = new AdView(this,
                "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();
        // Assigns interstitialAd, which onBackPressed and onDestroy both rely on, so it runs
        // during creation rather than lazily.
        loadInsAd();

        // Re-reads both buttons on each change instead of using checkedId, so check always mirrors
        // whichever button is checked now.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (general.isChecked()) {
                    // The stored value is the label text; the click handler only treats it as
                    // general when the text is exactly "General", so renaming this button's label
                    // changes which path is chosen.
                    check = general.getText().toString();
                }
                if (industry.isChecked()) {
                    check = industry.getText().toString();
                }

            }
        });

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation runs in order: empty input sets an error and stops, a length of
                // exactly 14 characters proceeds, and any other length falls to the final else;
                // for example 13 characters show the "valid" error and open nothing.
                if (rNo.getText().toString().isEmpty()) {
                    rNo.setError("Enter Reference Number");
                    rNo.requestFocus();
                } else if (rNo.length()==14) {

                    // The nine blocks are separate ifs, not else-ifs, but item has one value, so
                    // at most one starts an activity. Each one passes the same key under "Data"
                    // and a "value" built from that key, the word "bill", "/general" or
                    // "/industrial" and "?refno=" plus the typed text; for example "fesco" with
                    // general selected and 12345678901234 gives a path ending in
                    // fescobill/general?refno=12345678901234.
                    if (item.equals("gepco")) {
                        if (check.equals("General")) {
                            Intent intent = new Intent(ReferenceActivity.this, BillViewer.class);
                            intent.putExtra("Data", "gepco");
                            intent.putExtra("value", "https://bill.pitc.com.pk/gepcobill/general?refno=" + rNo.getText().toString());
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(ReferenceActivity.this, BillViewer.class);
                            intent.putExtra("Data", "gepco");
                            intent.putExtra("value", "https://bill.pitc.com.pk/gepcobill/industrial?refno=" + rNo.getText().toString());
                            startActivity(intent);
                        }
                    }
                    // Same pattern as above, with "fesco" as both the extra and the path prefix.
                    if (item.equals("fesco")) {
                        if (check.equals("General")) {
                            Intent intent = new Intent(ReferenceActivity.this, BillViewer.class);
                            intent.putExtra("Data", "fesco");
                            intent.putExtra("value", "https://bill.pitc.com.pk/fescobill/general?refno=" + rNo.getText().toString());
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(ReferenceActivity.this, BillViewer.class);
                            intent.putExtra("Data", "fesco");
                            intent.putExtra("value", "https://bill.pitc.com.pk/fescobill/industrial?refno=" + rNo.getText().toString());
                            startActivity(intent);
                        }
                    }
                    // Same pattern, keyed on "mepco".
                    if (item.equals("mepco")) {
                        if (check.equals("General")) {
                            Intent intent = new Intent(ReferenceActivity.this, BillViewer.class);
                            intent.putExtra("Data", "mepco");
                            intent.putExtra("value", "https://bill.pitc.com.pk/mepcobill/general?refno=" + rNo.getText().toString());
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(ReferenceActivity.this, BillViewer.class);
                            intent.putExtra("Data", "mepco");
                            intent.putExtra("value", "https://bill.pitc.com.pk/mepcobill/industrial?refno=" + rNo.getText().toString());
                            startActivity(intent);
                        }
                    }
                    // Same pattern, keyed on "hesco".
                    if (item.equals("hesco")) {
                        if (check.equals("General")) {
                            Intent intent = new Intent(ReferenceActivity.this, BillViewer.class);
                            intent.putExtra("Data", "hesco");
                            intent.putExtra("value", "https://bill.pitc.com.pk/hescobill/general?refno=" + rNo.getText().toString());
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(ReferenceActivity.this, BillViewer.class);
                            intent.putExtra("Data", "hesco");
                            intent.putExtra("value", "https://bill.pitc.com.pk/hescobill/industrial?refno=" + rNo.getText().toString());
                            startActivity(intent);
                        }
                    }
                    // Same pattern, keyed on "iesco".
                    if (item.equals("iesco")) {
                        if (check.equals("General")) {
                            Intent intent = new Intent(ReferenceActivity.this, BillViewer.class);
                            intent.putExtra("Data", "iesco");
                            intent.putExtra("value", "https://bill.pitc.com.pk/iescobill/general?refno=" + rNo.getText().toString());
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(ReferenceActivity.this, BillViewer.class);
                            intent.putExtra("Data", "iesco");
                            intent.putExtra("value", "https://bill.pitc.com.pk/iescobill/industrial?refno=" + rNo.getText().toString());
                            startActivity(intent);
                        }
                    }
                    // Same pattern, keyed on "pesco".
                    if (item.equals("pesco")) {
                        if (check.equals("General")) {
                            Intent intent = new Intent(ReferenceActivity.this, BillViewer.class);
                            intent.putExtra("Data", "pesco");
                            intent.putExtra("value", "https://bill.pitc.com.pk/pescobill/general?refno=" + rNo.getText().toString());
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(ReferenceActivity.this, BillViewer.class);
                            intent.putExtra("Data", "pesco");
                            intent.putExtra("value", "https://bill.pitc.com.pk/pescobill/industrial?refno=" + rNo.getText().toString());
                            startActivity(intent);
                        }
                    }
                    // Same pattern, keyed on "qesco".
                    if (item.equals("qesco")) {
                        if (check.equals("General")) {
                            Intent intent = new Intent(ReferenceActivity.this, BillViewer.class);
                            intent.putExtra("Data", "qesco");
                            intent.putExtra("value", "https://bill.pitc.com.pk/qescobill/general?refno=" + rNo.getText().toString());
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(ReferenceActivity.this, BillViewer.class);
                            intent.putExtra("Data", "qesco");
                            intent.putExtra("value", "https://bill.pitc.com.pk/qescobill/industrial?refno=" + rNo.getText().toString());
                            startActivity(intent);
                        }
                    }
                    // Same pattern, keyed on "sepco".
                    if (item.equals("sepco")) {
                        if (check.equals("General")) {
                            Intent intent = new Intent(ReferenceActivity.this, BillViewer.class);
                            intent.putExtra("Data", "sepco");
                            intent.putExtra("value", "https://bill.pitc.com.pk/sepcobill/general?refno=" + rNo.getText().toString());
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(ReferenceActivity.this, BillViewer.class);
                            intent.putExtra("Data", "sepco");
                            intent.putExtra("value", "https://bill.pitc.com.pk/sepcobill/industrial?refno=" + rNo.getText().toString());
                            startActivity(intent);
                        }
                    }
                    // Same pattern, keyed on "tesco", the last of the nine prefixes handled here.
                    if (item.equals("tesco")) {
                        if (check.equals("General")) {
                            Intent intent = new Intent(ReferenceActivity.this, BillViewer.class);
                            intent.putExtra("Data", "tesco");
                            intent.putExtra("value", "https://bill.pitc.com.pk/tescobill/general?refno=" + rNo.getText().toString());
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(ReferenceActivity.this, BillViewer.class);
                            intent.putExtra("Data", "tesco");
                            intent.putExtra("value", "https://bill.pitc.com.pk/tescobill/industrial?refno=" + rNo.getText().toString());
                            startActivity(intent);
                        }
                    }
                }else {
                    // Covers non-empty input whose length is not 14; the typed text is kept so the
                    // user can correct it.
                    rNo.setError("Please Enter Valid Reference Number");
                    rNo.requestFocus();
                }
            }
        });
    }
    /**
     * Shows the interstitial whenever the object exists, without checking whether it has finished
     * loading, and then lets the default back handling close the screen.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            interstitialAd.show();
        }
        super.onBackPressed();
    }

    /**
     * Releases both ad objects created in onCreate before the activity is torn down; it assumes
     * loadInsAd has already assigned interstitialAd.
     */
    @Override
    protected void onDestroy() {
        adView.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }
    /**
     * Creates the interstitial and starts its load. Every listener callback is empty, so loading,
     * errors and dismissal leave no state behind, and the back-press path cannot tell whether an
     * ad is ready.
     */
    private void loadInsAd() {
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");

        // Declared final because it is only built once and then handed to the load configuration
        // below.
        final InterstitialAdListener adListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback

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

        // Attaches the listener through the load configuration and starts the request; the call
        // returns without waiting for the ad to arrive.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(adListener)
                        .build());
    }
}
