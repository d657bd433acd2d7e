/*
 * Tests that the splash activity routes by how it was started: a home-screen launch forwards to
 * StartScreenActivity and finishes, while any other start leaves it open and starts nothing.
 */
package com.melsania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melsania.photocollage.StartScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainsplshActivityTest {

    @Test
    public void launchedFromHomeScreenOpensStartScreen() {
        // The MAIN action with the LAUNCHER category is the intent a home-screen icon sends.
        MainsplshActivity activity = Robolectric.buildActivity(MainsplshActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();

        assertEquals(StartScreenActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void reopenedByStartScreenBackStays() {
        // Built with no intent, so neither the MAIN action nor the LAUNCHER category is present
        // and the activity must stay.
        MainsplshActivity activity = Robolectric.buildActivity(MainsplshActivity.class).setup().get();

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
