// Stand-in for Google's ad service (not rebuilt): the events an interstitial reports.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
