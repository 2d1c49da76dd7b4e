/*
 * Looks up the site address for the company code in the "Data" extra and hands it to
 * WebPageActivity to load.
 */
package com.soltetra.wapdaservices;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows the website of the company whose uppercase code WapdaSitesActivity sends under "Data".
 */
public class WapdaSitesBrowserActivity extends WebPageActivity {
    /**
     * Keys are exact uppercase codes; DisplayTariffRates also reads this map, after uppercasing
     * its code, and appends "tariff" to the address.
     */
    static final Map<String, String> SITES = new HashMap<>();

    static {
        SITES.put("GEPCO", "https://www.gepco.com.pk/");
        SITES.put("LESCO", "https://www.lesco.gov.pk/");
        SITES.put("FESCO", "https://www.fesco.com.pk/");
        SITES.put("HESCO", "https://www.hesco.gov.pk/");
        SITES.put("IESCO", "https://www.iesco.com.pk/");
        SITES.put("MEPCO", "https://www.mepco.com.pk/");
        SITES.put("PESCO", "https://www.pesco.gov.pk/");
        SITES.put("QESCO", "https://www.qesco.com.pk/");
        SITES.put("SEPCO", "https://www.sepco.com.pk/");
        SITES.put("TESCO", "https://www.tesco.gov.pk/");
    }

    @Override
    protected String pageUrl(Intent intent) {
        // An unknown, differently cased or missing code gives null, and the page stays blank.
        return SITES.get(intent.getStringExtra("Data"));
    }
}
