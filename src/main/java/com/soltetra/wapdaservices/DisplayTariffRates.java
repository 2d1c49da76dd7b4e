package com.soltetra.wapdaservices;

import android.content.Intent;

import java.util.Locale;

/**
 * Shows the tariff page, on the company's own site, of the company whose lowercase code
 * TariffRatesActivity sends under "Data".
 */
public class DisplayTariffRates extends WebPageActivity {

    @Override
    protected String pageUrl(Intent intent) {
        String site = WapdaSitesBrowserActivity.SITES.get(intent.getStringExtra("Data").toUpperCase(Locale.ROOT));
        return site == null ? null : site + "tariff";
    }
}
