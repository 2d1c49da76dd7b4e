/*
 * Starts the app from its launch intent and checks that it resolves to MainActivity. It then taps
 * every menu button and checks which screen each tap starts.
 */
package com.soltetra.wapdaservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.soltetra.wapdaservices.DailyUnits.DailyUnitsSecreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppLaunchTest {

    @Test
    public void launcherOpensTheMainMenuAndEachSection() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.soltetra.wapdaservices");
        Activity menu = Screens.launch(launch);
        assertTrue(menu instanceof MainActivity);

        // The two arrays are read in pairs by index, so an entry added to one needs its partner at
        // the same place in the other.
        int[] buttons = {R.id.bt_wapda_sites, R.id.bt_tariff_rates, R.id.bt_mis, R.id.bt_enc,
                R.id.bt_kelectric, R.id.bt_daily_units};
        Class<?>[] sections = {WapdaSitesActivity.class, TariffRatesActivity.class, MisActivity.class,
                ENCActivity.class, KElectricActivity.class, DailyUnitsSecreen.class};
        for (int i = 0; i < buttons.length; i++) {
            // Every tap is made on the same menu instance.
            Activity section = Screens.tapToOpen(menu, buttons[i]);
            assertEquals(sections[i], section.getClass());
        }
    }
}
