/*
 * Robolectric tests of the start screen's three buttons: start creating, creations and back.
 * start() sets the read-storage permission on the shadow application before the activity is built,
 * so the activity sees that state when it is clicked. The static Collage2_1Fragment.imageUris
 * carries earlier picks into the picker intent, and it is reset after each test so that one test's
 * list cannot leak into the next. nextStarted() pops the next recorded start and returns its class
 * name.
 */
package com.melsania.photocollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import collages.Collage2_1Fragment;

import com.melsania.MainsplshActivity;
import com.melsania.photocollage.multiselect.ImagePickerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class StartScreenActivityTest {
    /**
     * The only permission these tests grant or deny.
     */
    private static final String READ = Manifest.permission.READ_EXTERNAL_STORAGE;

    @After
    public void clearPickedPhotos() {
        Collage2_1Fragment.imageUris = null;
    }

    private StartScreenActivity start(boolean readGranted) {
        Application app = RuntimeEnvironment.getApplication();
        if (readGranted) {
            shadowOf(app).grantPermissions(READ);
        } else {
            shadowOf(app).denyPermissions(READ);
        }
        return Robolectric.buildActivity(StartScreenActivity.class).setup().get();
    }

    private static String nextStarted(StartScreenActivity activity) {
        // Throws NullPointerException if nothing was started, so the tests that use it also fail
        // when no screen opens.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void startWithPermissionOpensPickerWithEarlierPhotos() {
        // The file need not exist; only the Uri value is compared.
        ArrayList<Uri> earlier = new ArrayList<>(Collections.singletonList(Uri.fromFile(new File("/sdcard/a.jpg"))));
        Collage2_1Fragment.imageUris = earlier;
        StartScreenActivity activity = start(true);

        activity.findViewById(R.id.ivBtnStartCreation).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImagePickerActivity.class.getName(), intent.getComponent().getClassName());
        // ArrayList.equals compares element by element, so the picker must receive the same Uris
        // in the same order.
        assertEquals(earlier, intent.getParcelableArrayListExtra("image_uris"));
    }

    @Test
    public void startWithoutPermissionAsksAndAGrantOpensPicker() {
        StartScreenActivity activity = start(false);

        activity.findViewById(R.id.ivBtnStartCreation).performClick();

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(READ, request.requestedPermissions[0]);
        // Robolectric records requestPermissions both as a PermissionsRequest and as a started
        // activity with the platform's request action; removing that start here lets the next
        // check prove that no screen was opened.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A denial asks again while Android still shows the dialog; a final denial or a cancelled
        // request (empty results) asks no more and opens nothing.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(READ, true);
        // -1 is PERMISSION_DENIED; with the rationale flag set, the activity asks again, and the
        // new request is a different object.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1});
        ShadowActivity.PermissionsRequest again = shadowOf(activity).getLastRequestedPermission();
        assertNotSame(request, again);
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(READ, false);
        // With the rationale flag cleared, a denial counts as final: no new request and no picker.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1});
        // Empty arrays are the result of a cancelled request.
        activity.onRequestPermissionsResult(request.requestCode, new String[0], new int[0]);
        // Still the same object, so neither of the two results above asked again.
        assertSame(again, shadowOf(activity).getLastRequestedPermission());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // 0 is PERMISSION_GRANTED; a grant opens the picker.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0});
        assertEquals(ImagePickerActivity.class.getName(), nextStarted(activity));
    }

    @Test
    public void creationButtonOpensCreations() {
        StartScreenActivity activity = start(true);

        activity.findViewById(R.id.ivBtnCreation).performClick();

        assertEquals(CreationAct.class.getName(), nextStarted(activity));
    }

    @Test
    public void backGoesToLauncher() {
        StartScreenActivity activity = start(true);

        activity.findViewById(R.id.iv_back).performClick();

        // Back opens the launcher screen and also finishes this one.
        assertEquals(MainsplshActivity.class.getName(), nextStarted(activity));
        assertTrue(activity.isFinishing());
    }
}
