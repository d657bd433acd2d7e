/*
 * Runs as a launch script, not a check: it asserts nothing and reports each screen it starts on
 * standard output. It stops after five screens, or earlier when no screen with an explicit
 * component is started next, and draws the last activity built.
 */
package com.melsania.photocollage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not part of the test run): launches the manifest's launcher
 * activity as Android would, follows the screens it opens, and writes a picture of the screen
 * that is showing to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // resolveActivity returns null when the manifest has no launcher activity for this
        // package; the next line then throws NullPointerException.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        Activity activity = null;
        // The cap of five ends a chain of screens that keep starting one another; a null intent or
        // one without a component, such as an implicit one, ends the walk.
        for (int i = 0; i < 5 && intent != null && intent.getComponent() != null; i++) {
            // Each screen is built with the intent that started it, so extras passed between
            // screens reach it.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(cls, intent).setup().get();
            // Idling the main looper runs posted work, such as delayed navigation from a splash
            // screen, so the starts it causes are recorded before the next line reads them.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("Started " + cls.getName());
            intent = shadowOf(activity).getNextStartedActivity();
        }
        View screen = activity.getWindow().getDecorView();
        // createBitmap throws if the decor view was laid out with zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory; if the target folder does not exist,
        // FileOutputStream throws FileNotFoundException.
        File out = new File("target/screen.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screen written to " + out.getAbsolutePath());
    }
}
