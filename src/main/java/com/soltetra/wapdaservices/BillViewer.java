package com.soltetra.wapdaservices;

import android.content.Intent;

/**
 * Shows the bill whose finished link ReferenceActivity sends under "value".
 */
public class BillViewer extends WebPageActivity {

    @Override
    protected String pageUrl(Intent intent) {
        return intent.getStringExtra("value");
    }
}
