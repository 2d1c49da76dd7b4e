/*
 * Shows a menu of eighteen tappable labels for the new-connection service and routes each tap to a
 * destination. Every tap first calls CheckConnection, which writes the shared check field, and
 * then reads that field. On "ok" the tap opens one of three kinds of destination: a web page or
 * PDF link through ACTION_VIEW, a role-specific login page the same way, or PdfOpener with a label
 * extra. Any other value shows a "No Internet Connection" toast. onCreate also starts an Audience
 * Network banner and loads an interstitial; the interstitial is shown on back press, and both ads
 * are released in onDestroy.
 */
package com.soltetra.wapdaservices;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class ENCActivity extends AppCompatActivity {
    /**
     * Each label is bound once in onCreate from the layout and then gets its own click listener; a
     * label whose id is absent from the layout stays null, and the setOnClickListener call on it
     * throws.
     */
    TextView t_open_enc,t_procedureeng,t_procedureurdu,t_NewConnectionProcedure,t_ABRIDGEDCONDITIONSOFSUPPLY,
            t_NOCFORM,t_UNDERTAKINGFORNEWCONNECTION,t_SDOLogin,t_XenLogin,t_SELogin,t_CEOLogin,t_ROLogin,
            t_CFOLogin,t_MeterInstallerLogin,t_BankLogin,t_STORLogin,t_VenderLogin,t_ManagementLogin;
    /**
     * Holds "ok" or "notok" from the last CheckConnection call, which every tap makes first.
     */
    String check = "";
    /**
     * Created and loaded in onCreate and destroyed in onDestroy, so it lives exactly as long as
     * the activity.
     */
    private AdView adView;
    /**
     * Assigned by loadInsAd during onCreate, so it is non-null by the time the back press or
     * destroy callbacks can run.
     */
    private InterstitialAd interstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView, since AppCompatActivity sets up its
        // delegate there.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_encactivity);
        // getSupportActionBar returns null when the theme supplies no action bar, so this line
        // needs an action-bar theme or onCreate throws.
        getSupportActionBar().setTitle("Electricity New Connection (ENC) System");

        // FB Banner Ad
        AudienceNetworkAds.initialize(this);
        // The SDK is initialized on the line above before any ad object is built; the banner is
        // requested at the fixed 50dp height.
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // The layout must contain a LinearLayout with id banner_container, or the assignment or
        // addView below fails when the screen opens.
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        // The load is asynchronous and has no listener, so the banner appears only when a fill
        // arrives, and a failed load leaves the container empty without any message.
        adView.loadAd();
        // Runs before the labels are bound, so the interstitial exists before any user input can
        // reach onBackPressed.
        loadInsAd();

        // Each id here must match a TextView in activity_encactivity; the fields are used
        // immediately below, so a mismatch fails at startup rather than on first tap.
        t_open_enc = findViewById(R.id.tv_open_enc);
        t_procedureeng = findViewById(R.id.tv_procedureeng);
        t_procedureurdu = findViewById(R.id.tv_procedureurdu);
        t_NewConnectionProcedure = findViewById(R.id.tv_NewConnectionProcedure);
        t_ABRIDGEDCONDITIONSOFSUPPLY = findViewById(R.id.tv_ABRIDGEDCONDITIONSOFSUPPLY);
        t_NOCFORM = findViewById(R.id.tv_NOCFORM);
        t_UNDERTAKINGFORNEWCONNECTION = findViewById(R.id.tv_UNDERTAKINGFORNEWCONNECTION);
        t_SDOLogin = findViewById(R.id.tv_SDOLogin);
        t_XenLogin = findViewById(R.id.tv_XenLogin);
        t_SELogin = findViewById(R.id.tv_SELogin);
        t_CEOLogin = findViewById(R.id.tv_CEOLogin);
        t_ROLogin = findViewById(R.id.tv_ROLogin);
        t_CFOLogin = findViewById(R.id.tv_CFOLogin);
        t_MeterInstallerLogin = findViewById(R.id.tv_MeterInstallerLogin);
        t_BankLogin = findViewById(R.id.tv_BankLogin);
        t_STORLogin = findViewById(R.id.tv_STORLogin);
        t_VenderLogin = findViewById(R.id.tv_VenderLogin);
        t_ManagementLogin = findViewById(R.id.tv_ManagementLogin);


        // The listeners below all share one shape, and only the destination differs: refresh the
        // connection flag, compare it to "ok", then launch or toast.
        t_open_enc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The boolean result is ignored; the outcome arrives only through the check field,
                // so this call must come before the comparison on the next line.
                CheckConnection();
                if(check.equals("ok")){
                    // ACTION_VIEW with a web URI hands the link to whichever installed app handles
                    // it; if no such app exists, startActivity throws ActivityNotFoundException.
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://www.enc.com.pk/"));
                    startActivity(intent);
                }else{
                    Toast.makeText(getApplicationContext(), "No Internet Connection,\nPlease reconnect and try again.", Toast.LENGTH_LONG).show();
                }
            }
        });
        t_procedureeng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckConnection();
                if(check.equals("ok")){
                    // Unlike the link handlers, this one starts an in-app activity explicitly; the
                    // extras "Data" and "name" both carry the same label, and their keys must
                    // match what the receiving activity reads.
                    Intent i = new Intent(ENCActivity.this, PdfOpener.class);
                    i.putExtra("Data","Procedure in English");
                    i.putExtra("name","Procedure in English");
                    startActivity(i);
                }else{
                    Toast.makeText(getApplicationContext(), "No Internet Connection,\nPlease reconnect and try again.", Toast.LENGTH_LONG).show();
                }
            }
        });

        t_procedureurdu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckConnection();
                if(check.equals("ok")){
                    // Same as the English handler except for the label string, which is the only
                    // thing that tells the receiving activity which procedure was chosen.
                    Intent i = new Intent(ENCActivity.this, PdfOpener.class);
                    i.putExtra("Data","Procedure in Urdu");
                    i.putExtra("name","Procedure in Urdu");
                    startActivity(i);
                }else{
                    Toast.makeText(getApplicationContext(), "No Internet Connection,\nPlease reconnect and try again.", Toast.LENGTH_LONG).show();
                }
            }
        });
        t_NewConnectionProcedure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckConnection();
                if(check.equals("ok")){
                    // PDF links go out through ACTION_VIEW like web pages, so downloading and
                    // rendering are left to an external browser or PDF app.
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://www.enc.com.pk/blank_forms/NewConnectionProcedure.pdf"));
                    startActivity(intent);
                }else{
                    Toast.makeText(getApplicationContext(), "No Internet Connection,\nPlease reconnect and try again.", Toast.LENGTH_LONG).show();
                }
            }
        });
        t_ABRIDGEDCONDITIONSOFSUPPLY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckConnection();
                if(check.equals("ok")){
                    // Like the other form links, the tap succeeds or toasts only according to the
                    // network check, not whether the remote file exists.
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://www.enc.com.pk/blank_forms/Abridge_condition.pdf"));
                    startActivity(intent);
                }else{
                    Toast.makeText(getApplicationContext(), "No Internet Connection,\nPlease reconnect and try again.", Toast.LENGTH_LONG).show();
                }
            }
        });

        t_NOCFORM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckConnection();
                if(check.equals("ok")){
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://www.enc.com.pk/blank_forms/NOC_NC_Specimen.pdf"));
                    startActivity(intent);
                }else{
                    Toast.makeText(getApplicationContext(), "No Internet Connection,\nPlease reconnect and try again.", Toast.LENGTH_LONG).show();
                }
            }
        });
        t_UNDERTAKINGFORNEWCONNECTION.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckConnection();
                if(check.equals("ok")){
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://www.enc.com.pk/blank_forms/UnderTakingofNC_Specimen.pdf"));
                    startActivity(intent);
                }else{
                    Toast.makeText(getApplicationContext(), "No Internet Connection,\nPlease reconnect and try again.", Toast.LENGTH_LONG).show();
                }
            }
        });
        ///////////---------------------------------------------------------------------------------- login
        t_SDOLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckConnection();
                if(check.equals("ok")){
                    // The role login handlers share one login page and differ only in the id query
                    // value; for example, this tap opens it with id=SDO and the next one with
                    // id=XEN.
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://www.enc.com.pk/login.php?id=SDO"));
                    startActivity(intent);
                }else{
                    Toast.makeText(getApplicationContext(), "No Internet Connection,\nPlease reconnect and try again.", Toast.LENGTH_LONG).show();
                }
            }
        });
        t_XenLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckConnection();
                if(check.equals("ok")){
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://www.enc.com.pk/login.php?id=XEN"));
                    startActivity(intent);
                }else{
                    Toast.makeText(getApplicationContext(), "No Internet Connection,\nPlease reconnect and try again.", Toast.LENGTH_LONG).show();
                }
            }
        });
        t_SELogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckConnection();
                if(check.equals("ok")){
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://www.enc.com.pk/login.php?id=SE"));
                    startActivity(intent);
                }else{
                    Toast.makeText(getApplicationContext(), "No Internet Connection,\nPlease reconnect and try again.", Toast.LENGTH_LONG).show();
                }
            }
        });
        t_CEOLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckConnection();
                if(check.equals("ok")){
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://www.enc.com.pk/login.php?id=CEO"));
                    startActivity(intent);
                }else{
                    Toast.makeText(getApplicationContext(), "No Internet Connection,\nPlease reconnect and try again.", Toast.LENGTH_LONG).show();
                }
            }
        });
        t_ROLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckConnection();
                if(check.equals("ok")){
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://www.enc.com.pk/login.php?id=RO"));
                    startActivity(intent);
                }else{
                    Toast.makeText(getApplicationContext(), "No Internet Connection,\nPlease reconnect and try again.", Toast.LENGTH_LONG).show();
                }
            }
        });
        t_CFOLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckConnection();
                if(check.equals("ok")){
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://www.enc.com.pk/login.php?id=CFO"));
                    startActivity(intent);
                }else{
                    Toast.makeText(getApplicationContext(), "No Internet Connection,\nPlease reconnect and try again.", Toast.LENGTH_LONG).show();
                }
            }
        });
        t_MeterInstallerLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckConnection();
                if(check.equals("ok")){
                    // This role uses its own login path with no id parameter, unlike the other
                    // login handlers.
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://www.enc.com.pk/MeterInstaller/login.php"));
                    startActivity(intent);
                }else{
                    Toast.makeText(getApplicationContext(), "No Internet Connection,\nPlease reconnect and try again.", Toast.LENGTH_LONG).show();
                }
            }
        });
        t_BankLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckConnection();
                if(check.equals("ok")){
                    // The bank role is passed as the id value BAFL, so the label text and the
                    // query value are not the same word.
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://www.enc.com.pk/login.php?id=BAFL"));
                    startActivity(intent);
                }else{
                    Toast.makeText(getApplicationContext(), "No Internet Connection,\nPlease reconnect and try again.", Toast.LENGTH_LONG).show();
                }
            }
        });
        t_STORLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckConnection();
                if(check.equals("ok")){
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://www.enc.com.pk/login.php?id=STORE"));
                    startActivity(intent);
                }else{
                    Toast.makeText(getApplicationContext(), "No Internet Connection,\nPlease reconnect and try again.", Toast.LENGTH_LONG).show();
                }
            }
        });
        t_VenderLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckConnection();
                if(check.equals("ok")){
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://www.enc.com.pk/login.php?id=VENDOR"));
                    startActivity(intent);
                }else{
                    Toast.makeText(getApplicationContext(), "No Internet Connection,\nPlease reconnect and try again.", Toast.LENGTH_LONG).show();
                }
            }
        });
        t_ManagementLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckConnection();
                if(check.equals("ok")){
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://www.enc.com.pk/login.php?id=MANAGEMENT"));
                    // Last of the handlers bound here; after it, onCreate ends and the screen
                    // waits for taps.
                    startActivity(intent);
                }else{
                    Toast.makeText(getApplicationContext(), "No Internet Connection,\nPlease reconnect and try again.", Toast.LENGTH_LONG).show();
                }
            }
        });
    }
    ///////////////////////Check Internet Connection
    public boolean CheckConnection() {
        // Asks the application context for the connectivity service, so the lookup does not depend
        // on this activity's window.
        ConnectivityManager cm = (ConnectivityManager)getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns null when no network is active, which sets "notok".
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Only the active network is examined; other networks the device may also have are not
        // considered.
        if(activeNetwork != null) { // connected to the internet
            // Wifi, mobile and any other connected network (ethernet, VPN) set "ok"; an active
            // network that is not connected sets "notok".
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI || activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE || activeNetwork.isConnected()) {
                // The three tests are joined by OR, so type alone is enough: a Wi-Fi or mobile
                // network gets "ok" even when isConnected is false, and only a network of another
                // type relies on isConnected.
                check = "ok";
            } else {
                check = "notok";
            }
        } else {
            check = "notok";
        }
        // Returns true in every branch; callers read the check field to learn the outcome.
        return true;
    }

    /////////////////////// FB Ad
    @Override
    public void onBackPressed() {
        // The null test covers only the case where loadInsAd has not run. show is called whether
        // or not onAdLoaded has fired yet, and super.onBackPressed runs right after in the same
        // call, so the activity finishes as the ad is shown.
        if (interstitialAd != null) {
            interstitialAd.show();
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Both ad objects come from onCreate and are released before super.onDestroy, so the SDK
        // drops its references to this activity.
        adView.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }

    /**
     * Builds the interstitial with its placement id, attaches a listener through the load config,
     * and starts an asynchronous load. The result is kept in the interstitialAd field for
     * onBackPressed and onDestroy.
     */
    private void loadInsAd() {
        // FB Interstitial Ad
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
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

            // Impression logging is also left empty; the listener reaches the SDK only through
            // withAdListener in the load config built just below.
            @Override
            public void onLoggingImpression(Ad ad) {


            }
        };
        // load the ad
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }
}
