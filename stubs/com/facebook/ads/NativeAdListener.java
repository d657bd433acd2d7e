// Plain stand-in for the Facebook Audience Network SDK, not the real library: no ad ever fills.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
