/*
 * Robolectric tests that follow the app's sections from the main screen into their web pages,
 * checking which in-app screen opens and the address its WebView loads, or the view intent sent
 * out to the device's browser. Helpers build each section from a freshly started MainActivity and
 * set the emulated network state, which the connectivity-dependent rows read, so a test must call
 * network before opening such a section. The reference tests cover the number's length rule and
 * the choice of bill type, and the last test drives the back key through a page's history.
 */
package com.soltetra.wapdaservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    /**
     * Each call builds a new MainActivity through its full start-up and taps the given section
     * button, so tests share no screen state.
     */
    private static Activity section(int button) {
        return Screens.tapToOpen(Robolectric.setupActivity(MainActivity.class), button);
    }

    /**
     * Reads the address last passed to the WebView's load call, as the shadow records it; null if
     * nothing was loaded.
     */
    private static String loadedUrl(Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    /**
     * Passing null leaves no active network, which the sections treat as offline, as the
     * no-network test shows.
     */
    private static void network(NetworkInfo info) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(info);
    }

    /**
     * A connected Wi-Fi network with subtype 0 that reports itself available.
     */
    private static NetworkInfo wifi() {
        return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
    }

    @Test
    public void wapdaCompanyOpensItsSiteInsideTheAppAndHomeInTheBrowser() {
        Activity sites = section(R.id.bt_wapda_sites);
        Activity browser = Screens.tapToOpen(sites, R.id.bt_gepco);
        assertTrue(browser instanceof WapdaSitesBrowserActivity);
        assertEquals("https://www.gepco.com.pk/", loadedUrl(browser));

        // The home button leaves the app: the intent checked is a plain view action with the
        // address as its data, for an outside browser to handle.
        Screens.tap(sites, R.id.bt_wapdahome);
        Intent home = Screens.started(sites);
        assertEquals(Intent.ACTION_VIEW, home.getAction());
        assertEquals("https://www.wapda.gov.pk/", home.getDataString());
    }

    @Test
    public void tariffButtonGoesStraightToTheCompanysTariffPage() {
        Activity rates = Screens.tapToOpen(section(R.id.bt_tariff_rates), R.id.bt_lesco);
        assertTrue(rates instanceof DisplayTariffRates);
        assertEquals("https://www.lesco.gov.pk/tariff", loadedUrl(rates));
    }

    @Test
    public void referenceNumberOpensTheGeneralBill() {
        Activity reference = Screens.tapToOpen(section(R.id.bt_mis), R.id.bt_fesco);
        assertTrue(reference instanceof ReferenceActivity);
        // Fourteen digits, the only length the search button accepts, as the next test checks.
        Screens.type(reference, R.id.et_rno, "12345678901234");
        Activity bill = Screens.tapToOpen(reference, R.id.bt_search);
        assertTrue(bill instanceof BillViewer);
        assertEquals("https://bill.pitc.com.pk/fescobill/general?refno=12345678901234", loadedUrl(bill));
    }

    @Test
    public void referenceNumberChecksAndTheIndustrialChoice() {
        Activity reference = Screens.tapToOpen(section(R.id.bt_mis), R.id.bt_gepco);
        EditText number = reference.findViewById(R.id.et_rno);

        Screens.tap(reference, R.id.bt_search);
        assertEquals("Enter Reference Number", String.valueOf(number.getError()));
        Screens.type(reference, R.id.et_rno, "1234567890123");
        Screens.tap(reference, R.id.bt_search);
        assertEquals("Please Enter Valid Reference Number", String.valueOf(number.getError()));
        Screens.type(reference, R.id.et_rno, "123456789012345");
        Screens.tap(reference, R.id.bt_search);
        assertEquals("Please Enter Valid Reference Number", String.valueOf(number.getError()));
        assertNull(shadowOf(reference).getNextStartedActivity());

        Screens.type(reference, R.id.et_rno, "12345678901234");
        // Choosing the industrial option changes the bill path from general to industrial; the
        // address reaches the viewer as the "value" extra.
        Screens.tap(reference, R.id.rbindustry);
        Screens.tap(reference, R.id.bt_search);
        assertEquals("https://bill.pitc.com.pk/gepcobill/industrial?refno=12345678901234",
                Screens.started(reference).getStringExtra("value"));
    }

    @Test
    public void encRowsOpenTheSiteAndTheProcedureDocument() {
        // These rows check connectivity before acting, so the network must be set before the
        // section opens.
        network(wifi());
        Activity enc = section(R.id.bt_enc);
        Screens.tap(enc, R.id.tv_SDOLogin);
        Intent login = Screens.started(enc);
        assertEquals(Intent.ACTION_VIEW, login.getAction());
        assertEquals("http://www.enc.com.pk/login.php?id=SDO", login.getDataString());

        // A document row opens the PDF screen with the row's name as its title.
        Activity pdf = Screens.tapToOpen(enc, R.id.tv_procedureurdu);
        assertTrue(pdf instanceof PdfOpener);
        assertEquals("Procedure in Urdu", ((PdfOpener) pdf).getSupportActionBar().getTitle());
    }

    @Test
    public void withNoNetworkTheToastShowsAndNothingOpens() {
        network(null);
        Activity enc = section(R.id.bt_enc);
        Screens.tap(enc, R.id.tv_procedureeng);
        // Both sections show the same offline message and start no screen.
        assertEquals("No Internet Connection,\nPlease reconnect and try again.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(enc).getNextStartedActivity());

        Activity kElectric = section(R.id.bt_kelectric);
        Screens.tap(kElectric, R.id.tv_KElectricHome);
        assertEquals("No Internet Connection,\nPlease reconnect and try again.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(kElectric).getNextStartedActivity());
    }

    @Test
    public void kElectricPageOpensInsideTheAppAndBackStepsThroughItsHistory() {
        network(wifi());
        Activity browser = Screens.tapToOpen(section(R.id.bt_kelectric), R.id.tv_KnowYourBill);
        assertTrue(browser instanceof KElectricBrowserActivity);
        WebView webView = browser.findViewById(R.id.webview);
        assertEquals("https://www.ke.com.pk/customer-services/know-your-bill/", loadedUrl(browser));

        // The page, then a link followed from it, as the WebView records them.
        shadowOf(webView).pushEntryToHistory(loadedUrl(browser));
        // Two history entries mean the WebView can go back once.
        shadowOf(webView).pushEntryToHistory("https://www.ke.com.pk/faqs/");
        // With earlier history, back steps the WebView back instead of closing the screen.
        browser.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(browser.isFinishing());

        // Only the first entry remains, so this back closes the activity.
        browser.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(browser.isFinishing());
    }
}
