/*
 * Shows the finished collage and shares its saved file, with ads around it. onCreate binds the
 * preview and share buttons, then picks a native ad or the banner area by connectivity, shows a
 * progress overlay and loads an interstitial that is displayed as soon as it arrives. The preview
 * comes from CollageEditingActivity.cachedBitmap, and every share button sends the file at
 * CollageEditingActivity.outputPath, so both static fields have to be filled before this screen
 * starts. Both ads are released in onDestroy.
 */
package com.melsania.photocollage;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import constants.AppConstants;

public class ShareActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Created in setupAds only when a network is available, so it stays null offline; onAdLoaded
     * compares against it to ignore callbacks for any other ad.
     */
    NativeAd nativeAd;
    /**
     * nativeAdLayout is found by the same view id as nativeAdContainer, so both refer to one view;
     * bannerLayout is the area shown when offline.
     */
    LinearLayout bannerLayout, nativeAdLayout;

    ImageView facebookButton;
    ImageView instagramButton;
    ImageView whatsappButton;
    ImageView shareMoreButton;
    ImageView finalImageView;
    ImageView backButton;
    ImageView homeButton;
    /**
     * Assigned in both setupAds and renderNativeAd; each loaded ad's inflated unit is appended to
     * it.
     */
    private LinearLayout nativeAdContainer;
    private LinearLayout nativeAdUnitView;
    private String logTag = "Main";


    /**
     * Puts a loaded native ad on screen: inflates ad_unit_native, appends it to the container,
     * puts the AdChoices view first in its own container, fills the text views from the ad and
     * registers the unit with the SDK. unregisterView runs first so any earlier registration of
     * this ad is dropped before the new one.
     */
    private void renderNativeAd(NativeAd nativeAd) {
        nativeAd.unregisterView();
        nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);

        LayoutInflater inflater = LayoutInflater.from(ShareActivity.this);

        // With attachToRoot false, inflate returns the unit itself and only takes layout params
        // from the container; the addView below does the attaching.
        nativeAdUnitView = (LinearLayout) inflater.inflate(R.layout.ad_unit_native, nativeAdContainer, false);

        nativeAdContainer.addView(nativeAdUnitView);

        // Looked up on the activity, not inside nativeAdUnitView, so this id has to be reachable
        // from the activity's view tree.
        LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);

        AdChoicesView adChoicesView = new AdChoicesView(ShareActivity.this, nativeAd, true);

        // Index 0 places the AdChoices view before any children the container already holds.
        adChoicesContainer.addView(adChoicesView, 0);

        AdIconView nativeAdIcon = (AdIconView)nativeAdUnitView.findViewById(R.id.native_ad_icon);

        TextView nativeAdTitle = (TextView) nativeAdUnitView.findViewById(R.id.native_ad_title);

        MediaView nativeAdMedia = (MediaView) nativeAdUnitView.findViewById(R.id.native_ad_media);

        TextView nativeAdSocialContext = (TextView) nativeAdUnitView.findViewById(R.id.native_ad_social_context);

        TextView nativeAdBody = (TextView) nativeAdUnitView.findViewById(R.id.native_ad_body);

        TextView sponsoredLabel = (TextView) nativeAdUnitView.findViewById(R.id.native_ad_sponsored_label);

        Button nativeAdCallToAction = (Button) nativeAdUnitView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());

        nativeAdBody.setText(nativeAd.getAdBodyText());

        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());

        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // an ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the call-to-action button are passed to the SDK as clickable views.
        List<View> clickableViews = new ArrayList<>();

        clickableViews.add(nativeAdTitle);

        clickableViews.add(nativeAdCallToAction);

        // Hands the SDK the unit, its media and icon views and the clickable list; the
        // unregisterView call at the top of this method drops this for a later render.
        nativeAd.registerViewForInteraction(nativeAdUnitView, nativeAdMedia, nativeAdIcon, clickableViews);

    }


    /**
     * Looks up the preview and the six image buttons and sends all their clicks to onClick here.
     * It runs right after setContentView; before that every findViewById returns null and
     * setOnClickListener would throw.
     */
    private void bindViews() {
        this.backButton = (ImageView) findViewById(R.id.ic_back);
        this.backButton.setOnClickListener(this);


        this.finalImageView = (ImageView) findViewById(R.id.finalimg);
        // The preview shows the in-memory bitmap, while the share actions read the file at
        // outputPath, so the two come from separate sources.
        this.finalImageView.setImageBitmap(CollageEditingActivity.cachedBitmap);

        this.homeButton = (ImageView) findViewById(R.id.home);
        this.homeButton.setOnClickListener(this);

        this.whatsappButton = (ImageView) findViewById(R.id.iv_whatsapp);
        this.whatsappButton.setOnClickListener(this);


        this.instagramButton = (ImageView) findViewById(R.id.iv_instagram);
        this.instagramButton.setOnClickListener(this);


        this.facebookButton = (ImageView) findViewById(R.id.iv_facebook);
        this.facebookButton.setOnClickListener(this);

        this.shareMoreButton = (ImageView) findViewById(R.id.iv_Share_More);
        this.shareMoreButton.setOnClickListener(this);

        nativeAdLayout = (LinearLayout) findViewById(R.id.native_ad_container);
        bannerLayout = (LinearLayout) findViewById(R.id.banner_layout);

    }

    /**
     * Shown in onCreate and hidden by the first of: the 5000 ms timer, the 2000 ms delay after an
     * interstitial error, or the interstitial loading.
     */
    private RelativeLayout adProgressLayout;

    /**
     * Created in loadInterstitialAd from onCreate and destroyed in onDestroy.
     */
    private InterstitialAd interstitialAd;



    /**
     * Requests an interstitial and shows it from onAdLoaded at once, not on a user action.
     * adProgressLayout has to be assigned before this runs, since the error and load callbacks
     * both hide it.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial));
        // Set listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.i("hr", "onError:n " + adError.getErrorCode() + " " + adError.getErrorMessage());
                // After an error the overlay stays up two more seconds before it is hidden.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        adProgressLayout.setVisibility(View.GONE);
                    }
                }, 2000);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                // Show the ad
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    adProgressLayout.setVisibility(View.GONE);

                    interstitialAd.show();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };
        interstitialAd.setAdListener(interstitialAdListener);

        interstitialAd.loadAd();
    }

    /**
     * Picks the ad area by connectivity at the moment onCreate runs. Online, the banner area is
     * hidden with INVISIBLE, keeping its space, and a native ad is requested; offline, the banner
     * area shows and the native container leaves the layout with GONE. The choice is not revisited
     * if connectivity changes later.
     */
    private void setupAds() {
        bannerLayout = (LinearLayout) findViewById(R.id.banner_layout);
        nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);

        if (isNetworkAvailable()) {

            bannerLayout.setVisibility(View.INVISIBLE);
            nativeAdContainer.setVisibility(View.VISIBLE);

            nativeAd = new NativeAd(this, getString(R.string.native_fb));

            nativeAd.setAdListener(new NativeAdListener() {


                @Override

                public void onMediaDownloaded(Ad ad) {
                    // Native ad finished downloading all assets

                    Log.e(logTag, "Native ad finished downloading all assets.");
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Native ad failed to load

                    Log.e(logTag, "Native ad failed to load: " + adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Native ad is loaded and ready to be displayed
                    if (nativeAd == null || nativeAd != ad) {
                        return;
                    }
                    // Inflate Native Ad into Container
                    renderNativeAd(nativeAd);
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Native ad clicked

                    Log.d(logTag, "Native ad clicked!");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Native ad impression

                    Log.d(logTag, "Native ad impression logged!");
                }
            });

            // Request an ad

            nativeAd.loadAd();

        } else {

            bannerLayout.setVisibility(View.VISIBLE);
            nativeAdContainer.setVisibility(View.GONE);
        }
    }

    /**
     * True when the active network is connected or still connecting; with no active network, for
     * example in airplane mode, getActiveNetworkInfo returns null and the result is false.
     */
    public boolean isNetworkAvailable() {

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {

            return true;
        }

        return false;
    }



    /**
     * Only finishes, so the user returns to whichever activity launched this one; the home button
     * instead starts StartScreenActivity.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Dispatches on the clicked view id. Each share case builds a fresh ACTION_SEND intent
     * carrying a FileProvider content URI for the file at outputPath and opens a chooser; the
     * intent prepared above the switch is replaced in every case that uses one.
     */
    public void onClick(View view) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("image/*");
        intent.putExtra("android.intent.extra.TEXT", AppConstants.APP_NAME + " Created By : " + AppConstants.DEVELOPER_NAME);



        switch (view.getId()) {
            case R.id.home: {
                // Starts a new StartScreenActivity and finishes this one, so this screen is not
                // left behind it in the back stack.
                startActivity(new Intent(this,StartScreenActivity.class));
                finish();


                break;
            }
            case R.id.ic_back: {
                onBackPressed();

                break;
            }

            case R.id.iv_Share_More: {
                intent = new Intent("android.intent.action.SEND");
                intent.setType("image/*");
                intent.putExtra("android.intent.extra.TEXT", AppConstants.APP_NAME + " Create By : " + AppConstants.DEVELOPER_NAME);
                intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(ShareActivity.this, "com.melsania.photocollage.provider", new File(CollageEditingActivity.outputPath)));
                startActivity(Intent.createChooser(intent, "Share Image using"));

                break;
            }

            case R.id.iv_facebook: {
                intent = new Intent("android.intent.action.SEND");
                // setPackage limits the intent to one app package, so the chooser lists only that
                // app's targets; these three cases add no caption text.
                intent.setPackage("com.facebook.katana");
                intent.setType("image/png");
                File file = new File(CollageEditingActivity.outputPath);
                // The authority string has to match the FileProvider declared for this app, or
                // getUriForFile fails.
                Uri uri = FileProvider.getUriForFile(ShareActivity.this, "com.melsania.photocollage.provider", file);
                intent.putExtra("android.intent.extra.STREAM", uri);
                startActivity(Intent.createChooser(intent, "Share image using"));
                break;
            }

            case R.id.iv_instagram: {
                intent = new Intent("android.intent.action.SEND");
                intent.setPackage("com.instagram.android");
                intent.setType("image/png");
                File file = new File(CollageEditingActivity.outputPath);
                Uri uri = FileProvider.getUriForFile(ShareActivity.this, "com.melsania.photocollage.provider", file);
                intent.putExtra("android.intent.extra.STREAM", uri);
                startActivity(Intent.createChooser(intent, "Share image using"));
                break;
            }


            case R.id.iv_whatsapp: {
                intent = new Intent("android.intent.action.SEND");
                intent.setPackage("com.whatsapp");
                intent.setType("image/png");
                File file = new File(CollageEditingActivity.outputPath);
                Uri uri = FileProvider.getUriForFile(ShareActivity.this, "com.melsania.photocollage.provider", file);
                intent.putExtra("android.intent.extra.STREAM", uri);
                startActivity(Intent.createChooser(intent, "Share image using"));
                break;
            }
        }
    }

    /**
     * Views are bound before setupAds, and adProgressLayout is assigned before loadInterstitialAd
     * because the interstitial callbacks hide it.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_share);

        bindViews();

        setupAds();

        adProgressLayout = (RelativeLayout) findViewById(R.id.ll_Ad_Progress);
        adProgressLayout.setVisibility(View.VISIBLE);

        // Hides the overlay after 5000 ms even if no ad callback arrives.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                adProgressLayout.setVisibility(View.GONE);
            }
        }, 5000);


        loadInterstitialAd();
    }

    @Override
    protected void onDestroy() {
        // Until they are destroyed the ads keep this screen as their context, and a late
        // interstitial would still show. nativeAd is null when the screen opened offline.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        // interstitialAd is not null here because onCreate always creates it.
        interstitialAd.destroy();
        super.onDestroy();
    }
}
