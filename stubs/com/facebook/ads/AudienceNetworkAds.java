// Stand-in for Meta's Audience Network SDK, which no registry here serves with these calls.
// No ad service exists here: nothing is set up, and no ad ever loads.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}
