package com.soltetra.wapdaservices;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the page that pageUrl picks from the starting intent, inside the app: followed links stay
 * in the same WebView, the page title becomes the screen title, and back steps through the page
 * history before it leaves the screen.
 */
public abstract class WebPageActivity extends AppCompatActivity {
    WebView mywebview;

    /**
     * Returns the address to show, or null for a key that names no page, which leaves the WebView
     * blank.
     */
    protected abstract String pageUrl(Intent intent);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_page);
        mywebview = findViewById(R.id.webview);
        mywebview.getSettings().setJavaScriptEnabled(true);
        mywebview.setWebViewClient(new WebViewClient());
        mywebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                setTitle(title);
            }
        });
        String url = pageUrl(getIntent());
        if (url != null) {
            mywebview.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (mywebview.canGoBack()) {
            mywebview.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
