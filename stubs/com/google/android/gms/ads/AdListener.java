// Stand-in for Google Mobile Ads' AdListener: the ad events the app listens for.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
