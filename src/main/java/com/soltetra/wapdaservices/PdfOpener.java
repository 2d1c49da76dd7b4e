/*
 * Shows one of two bundled PDF files, picked by the exact text of the "Data" extra, with the
 * "name" extra as the screen title and an Audience Network banner placed in banner_container.
 * onCreate starts the banner, calls loadInsAd and loads the PDF. onBackPressed shows the
 * interstitial, when the field is set, just before leaving, and onDestroy releases both ad
 * objects.
 */
package com.soltetra.wapdaservices;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;

public class PdfOpener extends AppCompatActivity {
    PDFView pdfView;
    private AdView adView;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_opener);
        pdfView = findViewById(R.id.pdfViewer);
        // Must equal one of the two strings compared below, case included. Any other value leaves
        // the viewer with no document.
        String data = getIntent().getStringExtra("Data");
        String name = getIntent().getStringExtra("name");
        getSupportActionBar().setTitle(name);

        //////Facebook Ads, Banner/////////////
        AudienceNetworkAds.initialize(this);
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // The assignment requires banner_container to be a LinearLayout in the layout.
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        /////// Facebook Interstitial Ad///////////////
        loadInsAd();

        // Two separate checks on distinct strings, so at most one asset is loaded.
        if (data.equals("Procedure in English")){
            // The file is read from the app's assets with swipe paging, double-tap zoom,
            // annotation rendering and a draggable scroll handle enabled. The Urdu branch uses the
            // same settings.
            pdfView.fromAsset("connproeng.pdf")
                    .enableSwipe(true)
                    .enableAnnotationRendering(true)
                    .enableDoubletap(true)
                    .scrollHandle(new DefaultScrollHandle(this))
                    .load();
        }
        if (data.equals("Procedure in Urdu")){
            pdfView.fromAsset("connprourdu.pdf")
                    .enableSwipe(true)
                    .enableAnnotationRendering(true)
                    .enableDoubletap(true)
                    .scrollHandle(new DefaultScrollHandle(this))
                    .load();
        }
    }



    @Override
    public void onBackPressed() {
        if (interstitialAd!=null){
            interstitialAd.show();
        }
        // Runs after the show call and finishes the activity as usual.
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Releases the banner and interstitial created in onCreate before the activity is torn
        // down.
        adView.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }
    private void loadInsAd() {
        // Each call builds a new ad object for its placement id.
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        // Every callback is empty, so neither the outcome of the load nor a display is acted on
        // here.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                .withAdListener(interstitialAdListener)
                .build());
    }

}
