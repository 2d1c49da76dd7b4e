/*
 * Launcher menu: each of six buttons opens one section screen through the same click helper, and
 * the activity keeps no state of its own.
 */
package com.soltetra.wapdaservices;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.soltetra.wapdaservices.DailyUnits.DailyUnitsSecreen;

/**
 * The launcher: one button for each section of the app.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getSupportActionBar().setTitle("WAPDA Services");

        openOnClick(R.id.bt_wapda_sites, WapdaSitesActivity.class);
        openOnClick(R.id.bt_tariff_rates, TariffRatesActivity.class);
        openOnClick(R.id.bt_mis, MisActivity.class);
        openOnClick(R.id.bt_enc, ENCActivity.class);
        openOnClick(R.id.bt_kelectric, KElectricActivity.class);
        openOnClick(R.id.bt_daily_units, DailyUnitsSecreen.class);
    }

    /**
     * Ties a button to a screen class; the class is captured as final so the listener can start it
     * later with a plain explicit intent that carries no extras.
     */
    private void openOnClick(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }
}
