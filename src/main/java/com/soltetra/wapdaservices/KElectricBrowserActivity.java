/*
 * Shows one K-Electric web page, chosen by the "Data" extra of the launching intent, inside a
 * WebView with zoom, a wide viewport and JavaScript enabled. onCreate sets up a banner ad and
 * starts loading an interstitial through loadInsAd. It then installs a WebChromeClient that drives
 * a progress bar, the title and a ProgressDialog, and a WebViewClient that keeps followed links
 * inside the WebView. The back key walks the WebView history and, once no history is left, shows
 * the interstitial and finishes. onDestroy dismisses the dialog and releases both ads.
 */
package com.soltetra.wapdaservices;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class KElectricBrowserActivity extends AppCompatActivity  {
    private AdView adView;
    private WebView mywebview;
    /**
     * Loading dialog shared by the chrome client, the web client and onDestroy. It is shown on
     * each progress update or followed link, and dismissed at full progress or when a page
     * finishes.
     */
    ProgressDialog progressDialog;
    ProgressBar progressBarWeb;
    /**
     * Created by loadInsAd during onCreate and shown only from onKeyDown, when back leaves the
     * activity.
     */
    private InterstitialAd interstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kelectric_browser);
        mywebview = findViewById(R.id.webview);
        Intent intent = getIntent();
        // Key sent by KElectricActivity. It selects the URL that is loaded at the end of onCreate.
        String message = intent.getStringExtra("Data");
        progressBarWeb=findViewById(R.id.progressBar);
        progressDialog = new ProgressDialog(KElectricBrowserActivity.this);
        progressDialog.setMessage("Loading Please Wait");
        AudienceNetworkAds.initialize(this);
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();
        // Starts loading the interstitial early, while the page is viewed. The ad is only shown
        // later, from onKeyDown.
        loadInsAd();
        mywebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Every update shows the bar and the dialog again and sets the title to
                // "Loading...". For example, at progress 40 the bar shows 40 and the dialog stays
                // up; at 100 the bar is hidden, the page's own title replaces "Loading..." and the
                // dialog is dismissed.
                progressBarWeb.setVisibility(View.VISIBLE);
                progressBarWeb.setProgress(newProgress);
                setTitle("Loading...");
                progressDialog.show();
                if (newProgress == 100) {
                    progressBarWeb.setVisibility(View.GONE);
                    setTitle(view.getTitle());
                    progressDialog.dismiss();
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        //Full View in Browser
        mywebview.getSettings().setLoadWithOverviewMode(true);
        mywebview.getSettings().setUseWideViewPort(true);
        //Enable loading Pictures
        mywebview.getSettings().setLoadsImagesAutomatically(true);
        //Enable JS in Browser
        mywebview.getSettings().setJavaScriptEnabled(true);
        //Draw scroll bars inside, over the content
        mywebview.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        //Add Controls in Browser for Zoom
        mywebview.getSettings().setBuiltInZoomControls(true);
        mywebview.getSettings().setDisplayZoomControls(true);
        //Enable Loading Url throug WebViewClient
        mywebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps the link inside this WebView
                // instead of handing it to another app. The dialog shown here is dismissed by
                // onPageFinished below.
                progressDialog.show();
                view.loadUrl(url);
                return true;
            }
            public void onPageFinished(WebView view, String url) {
                progressDialog.dismiss();
            }
        });
        // Each key is tested on its own, with no else, but the keys are distinct, so at most one
        // URL loads. A key that matches none leaves the WebView blank.
        if (message.equals("KElectricHome"))
        {
            mywebview.loadUrl("https://www.ke.com.pk/");
        }
        if (message.equals("KElectricNews"))
        {
            mywebview.loadUrl("https://www.ke.com.pk/category/latest-news-events/");
        }
        if (message.equals("CustomerServices"))
        {
            mywebview.loadUrl("https://www.ke.com.pk/#Customer-Services");
        }
        if (message.equals("KnowYourBill"))
        {
            mywebview.loadUrl("https://www.ke.com.pk/customer-services/know-your-bill/");
        }
        if (message.equals("BillandPayments"))
        {
            mywebview.loadUrl("https://www.ke.com.pk/customer-services/billls-and-e-payments/");
        }
        if (message.equals("ApplyForNewConnection"))
        {
            mywebview.loadUrl("https://www.ke.com.pk/customer-services/new-connections/new-connection-form/");
        }
        if (message.equals("LoadAssessmentCalculator"))
        {
            mywebview.loadUrl("https://www.ke.com.pk/customer-services/new-connections/load-assessment-calculator/");
        }
        if (message.equals("NewConnectionCostCalculator"))
        {
            mywebview.loadUrl("https://www.ke.com.pk/customer-services/new-connections/new-connection-cost-calculator/");
        }
        if (message.equals("NewConnectionOnlineComplaint"))
        {
            mywebview.loadUrl("https://www.ke.com.pk/customer-services/new-connections/new-connection-online-complaint/");
        }
        if (message.equals("BillingComplaints"))
        {
            mywebview.loadUrl("https://www.ke.com.pk/customer-services/billing-complaints/");
        }
        if (message.equals("SubscribeforEBilling"))
        {
            mywebview.loadUrl("https://www.ke.com.pk/customer-services/e-billing/");
        }

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the press action of the back key is handled here. Other keys, and other actions,
        // fall through to the default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    // Goes back one page while the WebView has history, so back leaves the
                    // activity only from the first page that was loaded.
                    if (mywebview.canGoBack()) {
                        mywebview.goBack();
                    } else {
                        if (interstitialAd !=null)
                        {
                            interstitialAd.show();
                        }
                        // finish runs right after the ad is asked to show. Returning true marks
                        // the back key as consumed, so the default back handling does not also
                        // run.
                        finish();
                    }
                    return true;
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Dismisses the dialog in case a page was still loading, then releases both ads that
        // onCreate created.
        progressDialog.dismiss();
        adView.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }

    private void loadInsAd() {
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        // Every callback is empty, so load results, errors and clicks change nothing in this
        // activity. The listener is only passed to the load config below.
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
        // The load is started here but runs asynchronously. The result is used only when onKeyDown
        // calls show.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }
}
