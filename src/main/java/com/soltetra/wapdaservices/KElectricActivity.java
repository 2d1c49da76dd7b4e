/*
 * Presents a menu of eleven K-Electric service entries and opens the chosen one in
 * KElectricBrowserActivity. onCreate loads a banner ad into the banner container, binds each
 * TextView from the layout and gives each its own click listener. Every listener first calls
 * CheckConnection, which writes "ok" or "notok" into the shared check field, and then reads that
 * field. On "ok" it starts the browser activity with a "Data" extra naming the entry; otherwise it
 * shows a long toast asking the user to reconnect. The banner is released in onDestroy.
 */
package com.soltetra.wapdaservices;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;

public class KElectricActivity extends AppCompatActivity {
    /**
     * Menu entries. Each is bound in onCreate to a view in activity_kelectric and gets a listener
     * that sends its own "Data" key, which KElectricBrowserActivity maps to a page.
     */
    TextView t_KElectricHome,t_KElectricNews,t_CustomerServices,t_KnowYourBill,
            t_BillandPayments,t_ApplyForNewConnection,t_LoadAssessmentCalculator,
            t_NewConnectionCostCalculator,t_NewConnectionOnlineComplaint,
            t_BillingComplaints,t_SubscribeforEBilling;
    /**
     * Connection state shared between CheckConnection, which writes it, and the click listeners,
     * which read it right after calling it. It starts empty and holds "ok" or "notok" after the
     * first check.
     */
    String check="";
    /**
     * Kept as a field so that onDestroy can release the same banner that onCreate added.
     */
    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kelectric);
        getSupportActionBar().setTitle("K-Electric");
        AudienceNetworkAds.initialize(this);
        // The banner is created at the fixed 50-high banner size, placed in banner_container, and
        // then asked to load, after the SDK has been initialized on the line above.
        adView= new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer=findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();
        // All views are looked up before any listener is set. An id missing from the layout would
        // give null here, and the matching setOnClickListener call below would throw.
        t_KElectricHome=findViewById(R.id.tv_KElectricHome);
        t_KElectricNews=findViewById(R.id.tv_KElectricNews);
        t_CustomerServices=findViewById(R.id.tv_CustomerServices);
        t_KnowYourBill=findViewById(R.id.tv_KnowYourBill);
        t_BillandPayments=findViewById(R.id.tv_BillandPayments);
        t_ApplyForNewConnection=findViewById(R.id.tv_ApplyForNewConnection);
        t_LoadAssessmentCalculator=findViewById(R.id.tv_LoadAssessmentCalculator);
        t_NewConnectionCostCalculator=findViewById(R.id.tv_NewConnectionCostCalculator);
        t_NewConnectionOnlineComplaint=findViewById(R.id.tv_NewConnectionOnlineComplaint);
        t_BillingComplaints=findViewById(R.id.tv_BillingComplaints);
        t_SubscribeforEBilling=findViewById(R.id.tv_SubscribeforEBilling);

        // All eleven listeners follow the same pattern and differ only in the "Data" value. Adding
        // an entry means adding a view, a listener here and a matching key test in
        // KElectricBrowserActivity.onCreate.
        t_KElectricHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The return value is ignored, because the result arrives through the check field.
                // This call must therefore come before the comparison on the next line, or the
                // listener would read a stale or empty state.
                CheckConnection();
                if (check.equals("ok"))
                {
                    Intent intent=new Intent(KElectricActivity.this,KElectricBrowserActivity.class);
                    // The key must match, exactly and with the same case, one of the names that
                    // KElectricBrowserActivity tests with equals. An unknown key loads no page
                    // there.
                    intent.putExtra("Data","KElectricHome");
                    startActivity(intent);
                }
                else {
                    // The toast uses the application context. The embedded newline splits the
                    // message over two lines.
                    Toast.makeText(getApplicationContext(),"No Internet Connection,\nPlease reconnect and try again.",Toast.LENGTH_LONG).show();
                }
            }
        });
        t_KElectricNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CheckConnection();
                if (check.equals("ok"))
                {
                    Intent intent=new Intent(KElectricActivity.this,KElectricBrowserActivity.class);
                    intent.putExtra("Data","KElectricNews");
                    startActivity(intent);
                }
                else {
                    Toast.makeText(getApplicationContext(),"No Internet Connection,\nPlease reconnect and try again.",Toast.LENGTH_LONG).show();
                }
            }
        });
        t_CustomerServices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckConnection();
                if (check.equals("ok"))
                {
                    Intent intent=new Intent(KElectricActivity.this,KElectricBrowserActivity.class);
                    intent.putExtra("Data","CustomerServices");
                    startActivity(intent);
                }
                else {
                    Toast.makeText(getApplicationContext(),"No Internet Connection,\nPlease reconnect and try again.",Toast.LENGTH_LONG).show();
                }
            }
        });
        t_KnowYourBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckConnection();
                if (check.equals("ok"))
                {
                    Intent intent=new Intent(KElectricActivity.this,KElectricBrowserActivity.class);
                    // For example, tapping Know Your Bill sends "KnowYourBill", which the browser
                    // activity maps to the know-your-bill page.
                    intent.putExtra("Data","KnowYourBill");
                    startActivity(intent);
                }
                else {
                    Toast.makeText(getApplicationContext(),"No Internet Connection,\nPlease reconnect and try again.",Toast.LENGTH_LONG).show();
                }


            }
        });
        t_BillandPayments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckConnection();
                if (check.equals("ok"))
                {
                    Intent intent=new Intent(KElectricActivity.this,KElectricBrowserActivity.class);
                    intent.putExtra("Data","BillandPayments");
                    startActivity(intent);
                }
                else {
                    Toast.makeText(getApplicationContext(),"No Internet Connection,\nPlease reconnect and try again.",Toast.LENGTH_LONG).show();
                }

            }
        });
        t_ApplyForNewConnection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckConnection();
                if (check.equals("ok"))
                {
                    Intent intent=new Intent(KElectricActivity.this,KElectricBrowserActivity.class);
                    intent.putExtra("Data","ApplyForNewConnection");
                    startActivity(intent);
                }
                else {
                    Toast.makeText(getApplicationContext(),"No Internet Connection,\nPlease reconnect and try again.",Toast.LENGTH_LONG).show();
                }
            }
        });
        t_LoadAssessmentCalculator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckConnection();
                if (check.equals("ok"))
                {
                    Intent intent=new Intent(KElectricActivity.this,KElectricBrowserActivity.class);
                    intent.putExtra("Data","LoadAssessmentCalculator");
                    startActivity(intent);
                }
                else {
                    Toast.makeText(getApplicationContext(),"No Internet Connection,\nPlease reconnect and try again.",Toast.LENGTH_LONG).show();
                }
            }
        });
        t_NewConnectionCostCalculator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckConnection();
                if (check.equals("ok"))
                {
                    Intent intent=new Intent(KElectricActivity.this,KElectricBrowserActivity.class);
                    intent.putExtra("Data","NewConnectionCostCalculator");
                    startActivity(intent);
                }
                else {
                    Toast.makeText(getApplicationContext(),"No Internet Connection,\nPlease reconnect and try again.",Toast.LENGTH_LONG).show();
                }
            }
        });
        t_NewConnectionOnlineComplaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckConnection();
                if (check.equals("ok"))
                {
                    Intent intent=new Intent(KElectricActivity.this,KElectricBrowserActivity.class);
                    // The key names the online complaint page for new connections, which is a
                    // separate entry from BillingComplaints below.
                    intent.putExtra("Data","NewConnectionOnlineComplaint");
                    startActivity(intent);
                }
                else {
                    Toast.makeText(getApplicationContext(),"No Internet Connection,\nPlease reconnect and try again.",Toast.LENGTH_LONG).show();
                }
            }
        });
        t_BillingComplaints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckConnection();
                if (check.equals("ok"))
                {
                    Intent intent=new Intent(KElectricActivity.this,KElectricBrowserActivity.class);
                    intent.putExtra("Data","BillingComplaints");
                    startActivity(intent);
                }
                else {
                    Toast.makeText(getApplicationContext(),"No Internet Connection,\nPlease reconnect and try again.",Toast.LENGTH_LONG).show();
                }
            }
        });
        t_SubscribeforEBilling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckConnection();
                if (check.equals("ok"))
                {
                    Intent intent=new Intent(KElectricActivity.this,KElectricBrowserActivity.class);
                    // The last entry. Its key maps to the e-billing page in the browser activity.
                    intent.putExtra("Data","SubscribeforEBilling");
                    startActivity(intent);
                }
                else {
                    Toast.makeText(getApplicationContext(),"No Internet Connection,\nPlease reconnect and try again.",Toast.LENGTH_LONG).show();
                }
            }
        });
    }
    //check Internet Connection

    public boolean CheckConnection()
    {
        // Reads the active network from the system ConnectivityManager and records the outcome in
        // check. The method returns true in every case, so callers must look at check rather than
        // at the return value.
        ConnectivityManager connectivityManager=(ConnectivityManager)getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo=connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when no network is active, which takes the outer else
        // branch and sets "notok".
        if (networkInfo!=null)
        {
            // Wi-Fi, mobile data and any other connected network (ethernet, VPN) count as connected.
            if (networkInfo.getType()==ConnectivityManager.TYPE_WIFI || networkInfo.getType()==ConnectivityManager.TYPE_MOBILE || networkInfo.isConnected())
            {
                // Reached when the network type is Wi-Fi or mobile, whatever its connected state,
                // or when a network of any other type reports isConnected.
                check="ok";
            }
            else {
                // Reached only for a network that is neither Wi-Fi nor mobile and is not
                // connected.
                check="notok";
            }
        }
        else {
            check="notok";
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // Releases the banner created in onCreate. adView is non-null here because onCreate always
        // assigns it before any listener is set.
        adView.destroy();
        super.onDestroy();
    }

}
