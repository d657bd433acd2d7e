/*
 * Uses the action of the starting intent to choose between forwarding at once to
 * StartScreenActivity and staying up on the splash layout. The layout is set in both cases.
 */
package com.melsania;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.melsania.photocollage.R;
import com.melsania.photocollage.StartScreenActivity;

/**
 * Launcher. Started from the home screen it opens the start screen and closes; started again by
 * the start screen's back it only shows the app name, so a further back leaves the app.
 */
public class MainsplshActivity extends Activity {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mainsplsh_screen);
        // Only the ACTION_MAIN launcher intent forwards. Any other action, or no action at all,
        // leaves this screen showing.
        if (Intent.ACTION_MAIN.equals(getIntent().getAction())) {
            startActivity(new Intent(this, StartScreenActivity.class));
            // finish takes this screen off the back stack, so back from the start screen does not
            // return to this instance.
            finish();
        }
    }
}
