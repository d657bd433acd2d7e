// Plain stand-in for the Facebook Audience Network SDK, not the real library: no ad ever fills.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class AdError {
    /**
     * Package-private here, unlike the SDK's public AdError.NO_FILL.
     */
    static final AdError NO_FILL = new AdError(1001, "No fill");
    private final int code;
    private final String message;

    private AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getErrorCode() {
        return code;
    }

    public String getErrorMessage() {
        return message;
    }

    /** Posts NO_FILL to the listener on the main thread, so the caller's code after loadAd() runs first. */
    static void reportNoFill(final Ad ad, final AdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                listener.onError(ad, NO_FILL);
            }
        });
    }
}
