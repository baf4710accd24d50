/*
 * Helpers shared by the screen tests. start builds an activity through its lifecycle and runs the
 * main looper. The other helpers read started intents, view text and mail addresses, and map
 * obtains the screen's GoogleMap from its map fragment. Most of them rely on idle to run posted
 * work.
 */
package gal.xunta.agresionoff;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts screens as the app does and lets their looper, layout and background work run.
 */
final class Screens {

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup drives the activity through create, start and resume until it is visible; the
        // intent may be null.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        // Runs the main-looper tasks that fall due within 100 ms of simulated time, covering
        // posted callbacks and short delays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Idles until the condition holds, as clustering finishes on background threads. */
    static void await(Callable<Boolean> done) throws Exception {
        // Up to 1000 rounds with 10 ms of real sleep each, about 10 seconds, before the final
        // assert fails.
        for (int i = 0; i < 1000 && !done.call(); i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue(done.call());
    }

    static Intent next(Activity activity) {
        // Takes the next started intent off the queue, so each call sees a newer intent or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return next(activity);
    }

    /** The address that a mailto chooser's email intent writes to. */
    static String mailto(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getData();
        return uri.getScheme() + ":" + uri.getSchemeSpecificPart();
    }

    static GoogleMap map(AppCompatActivity activity) {
        // A one-element array lets the anonymous callback store the map, and idle runs the
        // callback if it was posted.
        final GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                map[0] = googleMap;
            }
        });
        idle();
        return map[0];
    }
}
