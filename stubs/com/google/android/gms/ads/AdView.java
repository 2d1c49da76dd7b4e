// Stand-in for Google's Mobile Ads SDK, which no registry here serves. The app only declares
// fields of this type and never creates one.
package com.google.android.gms.ads;

public class AdView {
}
