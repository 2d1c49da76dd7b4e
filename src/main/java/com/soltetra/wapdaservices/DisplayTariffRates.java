package com.soltetra.wapdaservices;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows the tariff page of the company whose lowercase code TariffRatesActivity sends under
 * "Data".
 */
public class DisplayTariffRates extends WebPageActivity {
    static final Map<String, String> TARIFF_PAGES = new HashMap<>();

    static {
        TARIFF_PAGES.put("gepco", "https://www.gepco.com.pk/tariff");
        TARIFF_PAGES.put("lesco", "https://www.lesco.gov.pk/tariff");
        TARIFF_PAGES.put("fesco", "https://www.fesco.com.pk/tariff");
        TARIFF_PAGES.put("hesco", "https://www.hesco.gov.pk/tariff");
        TARIFF_PAGES.put("iesco", "https://www.iesco.com.pk/tariff");
        TARIFF_PAGES.put("mepco", "https://www.mepco.com.pk/tariff");
        TARIFF_PAGES.put("pesco", "https://www.pesco.gov.pk/tariff");
        TARIFF_PAGES.put("qesco", "https://www.qesco.com.pk/tariff");
        TARIFF_PAGES.put("sepco", "https://www.sepco.com.pk/tariff");
        TARIFF_PAGES.put("tesco", "https://www.tesco.gov.pk/tariff");
    }

    @Override
    protected String pageUrl(Intent intent) {
        return TARIFF_PAGES.get(intent.getStringExtra("Data"));
    }
}
