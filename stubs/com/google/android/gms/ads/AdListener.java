// Stand-in for the Mobile Ads SDK: the listener that the screens override.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
