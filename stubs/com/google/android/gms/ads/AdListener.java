// Plain stand-in for the Google Mobile Ads SDK, not the real library: no ad ever fills.
package com.google.android.gms.ads;

/** Callbacks under the names the app calls them by; a(int) is "failed to load" with an error code. */
public abstract class AdListener {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void b() {
    }

    public void c() {
    }
}
