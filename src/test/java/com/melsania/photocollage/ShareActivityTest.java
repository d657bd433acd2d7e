/*
 * Robolectric tests of the share screen, run after a collage has been written to external storage
 * and handed over through static fields of CollageEditingActivity. They check the image shown, the
 * chooser each share button starts, the home and back buttons, and which ad area is visible for
 * the current connectivity. The @Before method must finish before open() builds the activity,
 * because the screen shows the cached bitmap as soon as setup returns. Every share-button test
 * goes through shared(), which checks the chooser wrapping and the stream URI, so each test only
 * has to check the target package and type.
 */
package com.melsania.photocollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareActivityTest {
    /**
     * The content URI every share test expects in EXTRA_STREAM: the provider authority, a root
     * path segment, then the folder and file name that saveCollage writes, so renaming either
     * there means changing this string too.
     */
    private static final String SAVED_URI =
            "content://com.melsania.photocollage.provider/external_files/PhotoCollage/20240101_090000.jpeg";

    /** Saves a collage the way the editor leaves it before it opens this screen. */
    @Before
    public void saveCollage() throws Exception {
        // FileProvider keeps each authority's roots in a static map, and every test has its own
        // external storage folder: forget the previous test's.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // sCache is private, so reflection is needed; if the field name does not match the
        // FileProvider in use, getDeclaredField throws NoSuchFieldException and every test fails
        // in setup.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        File folder = new File(Environment.getExternalStorageDirectory(), "PhotoCollage");
        // The boolean result is ignored; mkdirs returns false when the folder already exists,
        // which is fine here.
        folder.mkdirs();
        File file = new File(folder, "20240101_090000.jpeg");
        // A 40×40 solid red bitmap; the same object goes into cachedBitmap, so showsSavedCollage
        // can check identity instead of comparing pixels.
        Bitmap collage = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        collage.eraseColor(Color.RED);
        FileOutputStream out = new FileOutputStream(file);
        collage.compress(Bitmap.CompressFormat.JPEG, 100, out);
        out.close();
        // Both statics are set only after the file is closed, so the path always names a complete
        // file.
        CollageEditingActivity.cachedBitmap = collage;
        CollageEditingActivity.outputPath = file.getAbsolutePath();
    }

    private static ShareActivity open() {
        // setup() drives the activity through create, start and resume, so the listeners and view
        // visibility set in those steps are in place.
        return Robolectric.buildActivity(ShareActivity.class).setup().get();
    }

    /** Clicks `id` and returns the send intent inside the chooser it started. */
    private static Intent shared(int id) {
        ShareActivity activity = open();
        activity.findViewById(id).performClick();
        // getNextStartedActivity removes and returns the first recorded start, so the click must
        // start the chooser before any other activity.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent in EXTRA_INTENT; it is unwrapped to check its
        // action and stream.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(SAVED_URI, send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        return send;
    }

    private static void assertSentTo(String appPackage, Intent send) {
        assertEquals(appPackage, send.getPackage());
        assertEquals("image/png", send.getType());
    }

    /**
     * Sets what ConnectivityManager.getActiveNetworkInfo returns: connected Wi-Fi info when
     * online, null when offline. The test calls it before open(), so each new activity sees that
     * state.
     */
    private static void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    @Test
    public void showsSavedCollage() {
        ImageView image = (ImageView) open().findViewById(R.id.finalimg);

        // assertSame checks identity: the screen must show the cached bitmap object itself, not a
        // copy decoded from the saved file.
        assertSame(CollageEditingActivity.cachedBitmap, ((BitmapDrawable) image.getDrawable()).getBitmap());
    }

    @Test
    public void whatsappSharesToWhatsapp() {
        // Each app button must address its send intent to that app's package with type image/png;
        // the three tests differ only in the package string.
        assertSentTo("com.whatsapp", shared(R.id.iv_whatsapp));
    }

    @Test
    public void instagramSharesToInstagram() {
        assertSentTo("com.instagram.android", shared(R.id.iv_instagram));
    }

    @Test
    public void facebookSharesToFacebook() {
        assertSentTo("com.facebook.katana", shared(R.id.iv_facebook));
    }

    @Test
    public void moreSharesToAnyImageApp() {
        Intent send = shared(R.id.iv_Share_More);

        // With no package and a wildcard type, the chooser may offer every app that accepts
        // images.
        assertNull(send.getPackage());
        assertEquals("image/*", send.getType());
    }

    @Test
    public void homeOpensStartScreenAndCloses() {
        ShareActivity activity = open();

        activity.findViewById(R.id.home).performClick();

        // Home both starts the start screen and finishes this one; backCloses below checks that
        // back only finishes.
        assertEquals(StartScreenActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backCloses() {
        ShareActivity activity = open();

        activity.findViewById(R.id.ic_back).performClick();

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onlineShowsNativeAdAreaOfflineTheBanner() {
        // Both states are checked in one test; each open() builds a fresh activity. Online shows
        // the native ad container and hides the banner with INVISIBLE, which still takes its
        // space; offline removes the container with GONE and shows the banner.
        setOnline(true);
        ShareActivity online = open();
        assertEquals(View.VISIBLE, online.findViewById(R.id.native_ad_container).getVisibility());
        assertEquals(View.INVISIBLE, online.findViewById(R.id.banner_layout).getVisibility());

        setOnline(false);
        ShareActivity offline = open();
        assertEquals(View.GONE, offline.findViewById(R.id.native_ad_container).getVisibility());
        assertEquals(View.VISIBLE, offline.findViewById(R.id.banner_layout).getVisibility());
    }
}
