/*
 * Shows ten company buttons and sends the chosen company on to ReferenceActivity, putting an
 * interstitial ad in front of that move when one is ready. onCreate binds the buttons, starts the
 * Mobile Ads SDK, asks loadInsAd for the first ad and attaches one click listener per button. The
 * one piece of state the listeners and the load callback share is mInterstitialAd. loadInsAd's
 * callback fills or clears it, and each listener reads it to choose between showing the ad and
 * opening ReferenceActivity at once. After an ad is dismissed, the listener clears the field and
 * calls loadInsAd again, so the activity holds at most one ad.
 */
package com.soltetra.wapdaservices;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Lets the user pick one of ten companies and opens ReferenceActivity with that company's lowercase code
 * in the "Data" extra. When an interstitial is loaded, it is shown first and navigation waits
 * until it is dismissed.
 */
public class MisActivity extends AppCompatActivity {
    /**
     * Bound once in onCreate to the layout's button ids. Each field name, lowercased, is the code
     * its listener sends, but the IESCO field is looked up through the id bt_iseco while it sends
     * iesco.
     */
    Button GEPCO,LESCO,FESCO,HESCO,IESCO,MEPCO,PESCO,QESCO,SEPCO,TESCO;
    /**
     * Null means no ad is ready. loadInsAd's callback stores a loaded ad here or clears it on
     * failure, and a dismissal callback clears it after the ad has been shown.
     */
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain all ten ids looked up below, because every result is used
        // without a null check.
        setContentView(R.layout.activity_mis);
        // The action bar is used without a null check, so the activity's theme must supply one.
        getSupportActionBar().setTitle("Select DISCOs Company");
        GEPCO=findViewById(R.id.bt_gepco);
        LESCO=findViewById(R.id.bt_lesco);
        FESCO=findViewById(R.id.bt_fesco);
        HESCO=findViewById(R.id.bt_hesco);
        IESCO=findViewById(R.id.bt_iseco);
        MEPCO=findViewById(R.id.bt_mepco);
        PESCO=findViewById(R.id.bt_pesco);
        QESCO=findViewById(R.id.bt_qesco);
        SEPCO=findViewById(R.id.bt_sepco);
        TESCO=findViewById(R.id.bt_tesco);
        // The completion listener is empty, so nothing waits for initialization and loadInsAd is
        // called straight after.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Requests the first ad. Until its callback fires, mInterstitialAd stays null and a tap
        // opens ReferenceActivity directly.
        loadInsAd();
        GEPCO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Created final before the branch so that the anonymous dismissal callback can
                // capture it and start it later, after the ad closes.
                final Intent intent=new Intent(MisActivity.this,ReferenceActivity.class);
                // Once loadInsAd's callback has stored an ad, a tap takes this branch and the
                // screen change waits for the ad. Before that, or after a failed load, the tap
                // takes the else branch.
                if (mInterstitialAd!=null){
                    // The ad is shown over this activity. No finish() is called, so this activity
                    // stays beneath ReferenceActivity in the back stack.
                    mInterstitialAd.show(MisActivity.this);
                    // Attached right after show(). Navigation to ReferenceActivity happens only from this
                    // callback, so without it a tap would show the ad and go nowhere.
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            // The value must match a code ReferenceActivity handles. Each button sends
                            // its own.
                            intent.putExtra("Data","gepco");
                            startActivity(intent);
                            // Clearing the field sends any tap made before the replacement arrives
                            // down the direct path.
                            mInterstitialAd=null;
                            // Starts the replacement request so that a later tap can show a fresh
                            // ad.
                            loadInsAd();
                        }
                    });
                }else {
                    // No ad is ready, so go straight to ReferenceActivity with the same extra.
                    intent.putExtra("Data","gepco");
                    // No load is requested on this path. The next ad can come only from a request
                    // already in flight, because the field is null here.
                    startActivity(intent);
                }

            }
        });
        // The remaining nine listeners repeat the GEPCO flow. Only the code string changes, and it
        // must stay in step with ReferenceActivity.
        LESCO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent=new Intent(MisActivity.this,ReferenceActivity.class);
                if (mInterstitialAd!=null){
                    mInterstitialAd.show(MisActivity.this);
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            // The dismissal callback and the else branch must send the same
                            // string, as in every listener.
                            intent.putExtra("Data","lesco");
                            startActivity(intent);
                            mInterstitialAd=null;
                            loadInsAd();
                        }
                    });
                }else {
                    intent.putExtra("Data","lesco");
                    startActivity(intent);
                }
            }
        });
        FESCO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent=new Intent(MisActivity.this,ReferenceActivity.class);
                if (mInterstitialAd!=null){
                    mInterstitialAd.show(MisActivity.this);
                    // Each tap attaches its own callback carrying its own code, so the code sent
                    // is fixed by the tap that showed the ad, not by the load.
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            intent.putExtra("Data","fesco");
                            startActivity(intent);
                            mInterstitialAd=null;
                            loadInsAd();
                        }
                    });
                }else {
                    intent.putExtra("Data","fesco");
                    startActivity(intent);
                }
            }
        });
        HESCO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent=new Intent(MisActivity.this,ReferenceActivity.class);
                if (mInterstitialAd!=null){
                    mInterstitialAd.show(MisActivity.this);
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            intent.putExtra("Data","hesco");
                            startActivity(intent);
                            mInterstitialAd=null;
                            loadInsAd();
                        }
                    });
                }else {
                    intent.putExtra("Data","hesco");
                    startActivity(intent);
                }
            }
        });
        IESCO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent=new Intent(MisActivity.this,ReferenceActivity.class);
                if (mInterstitialAd!=null){
                    mInterstitialAd.show(MisActivity.this);
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            intent.putExtra("Data","iesco");
                            startActivity(intent);
                            mInterstitialAd=null;
                            loadInsAd();
                        }
                    });
                }else {
                    intent.putExtra("Data","iesco");
                    startActivity(intent);
                }
            }
        });
        MEPCO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent=new Intent(MisActivity.this,ReferenceActivity.class);
                if (mInterstitialAd!=null){
                    mInterstitialAd.show(MisActivity.this);
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            intent.putExtra("Data","mepco");
                            startActivity(intent);
                            mInterstitialAd=null;
                            loadInsAd();
                        }
                    });
                }else {
                    intent.putExtra("Data","mepco");
                    startActivity(intent);
                }
            }
        });
        PESCO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent=new Intent(MisActivity.this,ReferenceActivity.class);
                if (mInterstitialAd!=null){
                    mInterstitialAd.show(MisActivity.this);
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            intent.putExtra("Data","pesco");
                            startActivity(intent);
                            mInterstitialAd=null;
                            loadInsAd();
                        }
                    });
                }else {
                    intent.putExtra("Data","pesco");
                    startActivity(intent);
                }
            }
        });
        QESCO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent=new Intent(MisActivity.this,ReferenceActivity.class);
                if (mInterstitialAd!=null){
                    mInterstitialAd.show(MisActivity.this);
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            intent.putExtra("Data","qesco");
                            startActivity(intent);
                            mInterstitialAd=null;
                            loadInsAd();
                        }
                    });
                }else {
                    intent.putExtra("Data","qesco");
                    startActivity(intent);
                }
            }
        });
        SEPCO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent=new Intent(MisActivity.this,ReferenceActivity.class);
                if (mInterstitialAd!=null){
                    mInterstitialAd.show(MisActivity.this);
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            intent.putExtra("Data","sepco");
                            startActivity(intent);
                            mInterstitialAd=null;
                            loadInsAd();
                        }
                    });
                }else {
                    intent.putExtra("Data","sepco");
                    startActivity(intent);
                }
            }
        });
        // This is the last listener. Adding a company needs a new Button field, a findViewById
        // line and another copy of this block with its own code.
        TESCO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent=new Intent(MisActivity.this,ReferenceActivity.class);
                if (mInterstitialAd!=null){
                    mInterstitialAd.show(MisActivity.this);
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            intent.putExtra("Data","tesco");
                            startActivity(intent);
                            mInterstitialAd=null;
                            loadInsAd();
                        }
                    });
                }else {
                    intent.putExtra("Data","tesco");
                    startActivity(intent);
                }
            }
        });
    }



    /**
     * Only requests an ad; a button listener shows it later. The result arrives asynchronously in
     * mInterstitialAd. It is called once on create and again after each dismissal.
     */
    private void loadInsAd() {
        // A default request with no extra parameters, built anew on every call.
        AdRequest insAdRequest=new AdRequest.Builder().build();
        // Passes this activity as the context. The call returns at once and one of the two
        // callbacks below runs later, so callers never see the ad on return.
        InterstitialAd.load(MisActivity.this, "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID", insAdRequest,new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // From here on, a tap takes the ad branch in its listener.
                mInterstitialAd = interstitialAd;
            }
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Nothing retries after a failure. loadInsAd runs again only from a dismissal
                // callback, which needs an ad to have been shown. So after a failed load, every
                // tap in this activity instance opens ReferenceActivity directly until onCreate
                // runs again.
                mInterstitialAd=null;
            }
        });
    }


}
