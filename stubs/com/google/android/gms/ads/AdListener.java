// Plain stand-in for the Google Mobile Ads SDK, not the real library: no ad ever fills.
package com.google.android.gms.ads;

/** Callbacks the app overrides; a() and b() keep the names the app calls them by. */
public abstract class AdListener {
    public void a() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void b() {
    }

    public void onAdClosed() {
    }
}
