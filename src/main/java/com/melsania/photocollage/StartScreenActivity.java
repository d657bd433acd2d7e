/*
 * Start screen with two entry buttons and a back arrow. One button opens CreationAct; the other
 * checks read access to external storage and then opens ImagePickerActivity with a new
 * ImageSelection and any URIs held in Collage2_1Fragment.imageUris. Two interstitials run side by
 * side: a Facebook ads SDK one shown the moment it loads, behind a progress overlay, and a Google
 * Mobile Ads one loaded in onCreate, shown only after one of the buttons is used and requested
 * again each time it is closed. Back leads to MainsplshActivity.
 */
package com.melsania.photocollage;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import collages.Collage2_1Fragment;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.melsania.MainsplshActivity;
import com.melsania.photocollage.multiselect.ImagePickerActivity;
import com.melsania.photocollage.multiselect.ImageSelection;

import java.util.HashMap;
import java.util.Map;

public class StartScreenActivity extends Activity implements View.OnClickListener {
    private ImageButton creationButton;
    /**
     * Set to 102 only on the creation path in onClick.
     */
    protected int creationMode;
    private ImageButton startCreationButton;

    /**
     * The selection goes through ImagePickerActivity's static setter, not the intent, so it is set
     * before startActivity. URIs from Collage2_1Fragment.imageUris travel as the image_uris extra,
     * and the extra is left out when that list is null.
     */
    private void launchImagePicker(ImageSelection imageSelection) {
        ImagePickerActivity.setImageSelection(imageSelection);
        Intent intent = new Intent(this, ImagePickerActivity.class);
        if (Collage2_1Fragment.imageUris != null) {
            intent.putParcelableArrayListExtra("image_uris", Collage2_1Fragment.imageUris);
        }
        startActivity(intent);
    }

    /**
     * Has to run after setContentView and before setClickListeners, which would otherwise call
     * setOnClickListener on null buttons.
     */
    private void bindViews() {
        this.startCreationButton = (ImageButton) findViewById(R.id.ivBtnStartCreation);
        this.creationButton = (ImageButton) findViewById(R.id.ivBtnCreation);
    }

    private void setClickListeners() {
        this.creationButton.setOnClickListener(this);
        this.startCreationButton.setOnClickListener(this);
    }

    /**
     * The Google interstitial is tried right after CreationAct is started; with none loaded, only
     * the navigation happens.
     */
    private void openCreation() {
        startActivity(new Intent(this, CreationAct.class));
        showFullScreenAdIfReady();

    }

    private void checkStoragePermissionAndPick() {
        // On API 23+ without read access, permission is requested with code 1 and the picker is
        // not started here. Older APIs go straight to the picker.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            if (checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1);
            }
        } else {
            startImagePicker();
        }

        // Runs on both branches, so the ad is tried whether the picker or the permission dialog
        // comes next.
        showFullScreenAdIfReady();

    }


//////////////////// here start Facebook interstitial ad here


    private RelativeLayout adProgressLayout;

    /**
     * Assigned by loadInterstitialAd in each onCreate and shown from its onAdLoaded callback.
     */
    private InterstitialAd interstitialAd;


    /**
     * Shows the ad as soon as it loads, not at a chosen moment. adProgressLayout has to be found
     * before this is called, since onError and onAdLoaded both hide it; onCreate keeps that order.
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


    //////////////////// here end Facebook interstitial ad here



    //////////////////// here start Google interstitial ad here


    private com.google.android.gms.ads.InterstitialAd fullScreenAd;

    /**
     * Builds the Google interstitial with its unit id and a listener but does not load it;
     * requestFullScreenAd has to follow, as onCreate does.
     */
    private com.google.android.gms.ads.InterstitialAd createFullScreenAd() {

        com.google.android.gms.ads.InterstitialAd fullAd = new com.google.android.gms.ads.InterstitialAd(this);

        fullAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        fullAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            public void a() {

            }

            public void b() {

            }

            // Requests a new full-screen ad each time the shown one is closed.
            public void onAdClosed() {
                requestFullScreenAd();
            }
        });

        return fullAd;
    }

    /**
     * Expects fullScreenAd to be assigned already; called from onCreate after createFullScreenAd
     * and from onAdClosed, so a new ad starts loading each time the last one closes.
     */
    private void requestFullScreenAd() {
        fullScreenAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    /**
     * Called from openCreation and checkStoragePermissionAndPick, so the Google ad only appears
     * after a button press.
     */
    private void showFullScreenAdIfReady() {

        // Does nothing while the ad is null or not loaded, so callers need no checks of
        // their own.
        if (fullScreenAd != null
                && fullScreenAd.isLoaded()) {
            fullScreenAd.show();
        }
    }

    //////////////////// here end Google interstitial ad here







    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Starts MainsplshActivity and finishes, so back from here always leads there; the iv_back
     * arrow in onCreate takes the same route.
     */
    public void onBackPressed() {
        startActivity(new Intent(this, MainsplshActivity.class));
        finish();
    }

    /**
     * ivBtnCreation sets creationMode and opens CreationAct; ivBtnStartCreation passes both nested
     * checks and reaches the storage permission path; any other id returns doing nothing.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.ivBtnCreation) {
            if (id != R.id.ivBtnStartCreation) {
                return;
            }
        } else {
            this.creationMode = 102;
            openCreation();
            return;
        }
        checkStoragePermissionAndPick();

    }

    /**
     * The Google ad is created and requested before any views are touched, and adProgressLayout is
     * found before loadInterstitialAd because the Facebook callbacks hide it. bindViews precedes
     * setClickListeners since the listeners go onto the buttons it finds.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_screen);
        this.fullScreenAd = createFullScreenAd();
        requestFullScreenAd();


        adProgressLayout = (RelativeLayout) findViewById(R.id.ll_Ad_Progress);
        adProgressLayout.setVisibility(View.VISIBLE);

        // Hides the overlay after 5000 ms even if no Facebook ad callback arrives.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                adProgressLayout.setVisibility(View.GONE);
            }
        }, 5000);


        loadInterstitialAd();

        bindViews();
        setClickListeners();
        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Both onCreateView overrides only hand the call to Activity and change nothing.
     */
    public View onCreateView(View view, String name, Context context, AttributeSet attributeSet) {
        return super.onCreateView(view, name, context, attributeSet);
    }

    public View onCreateView(String name, Context context, AttributeSet attributeSet) {
        return super.onCreateView(name, context, attributeSet);
    }

    /**
     * Code 1 is the read-only request made in checkStoragePermissionAndPick, code 124 checks read
     * and write together, and any other code goes to super.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1) {
            // If granted, open the picker. If denied, ask again while Android would still show the
            // dialog; a final denial, or a cancelled request with empty results, asks no more.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startImagePicker();
                return;
            } else if (grantResults.length > 0 && checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED
                    && shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE")) {
                requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1);
                return;
            } else {
                return;
            }
        } else if (requestCode != 124) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        } else {
            Map<String, Integer> permissionResults = new HashMap<>();
            // Both permissions default to granted, so one left out of the request never counts as
            // denied.
            permissionResults.put("android.permission.WRITE_EXTERNAL_STORAGE", Integer.valueOf(PackageManager.PERMISSION_GRANTED));
            permissionResults.put("android.permission.READ_EXTERNAL_STORAGE", Integer.valueOf(PackageManager.PERMISSION_GRANTED));
            // Expects grantResults to hold one result per permission, as the platform delivers
            // them. Example: permissions [READ] with results [DENIED] leaves READ denied and WRITE
            // at its granted default, so on API 23+ the toast shows and the screen finishes.
            for (int index = 0; index < permissions.length; index++) {
                permissionResults.put(permissions[index], Integer.valueOf(grantResults[index]));
            }
            // If either permission is denied on API 23+, a long toast is shown and the screen
            // closes.
            if ((permissionResults.get("android.permission.READ_EXTERNAL_STORAGE").intValue() != PackageManager.PERMISSION_GRANTED
                    || permissionResults.get("android.permission.WRITE_EXTERNAL_STORAGE").intValue() != PackageManager.PERMISSION_GRANTED)
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Toast.makeText(getApplicationContext(), "My App cannot run without Storage Permissions.\nRelaunch My App or allow permissions in Applications Settings", Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }

    /**
     * Called once read access is granted, or directly below API 23; each call passes a new
     * ImageSelection.
     */
    public void startImagePicker() {
        launchImagePicker(new ImageSelection());
    }

}
