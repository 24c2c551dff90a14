/*
 * Checks SplashActivity's timed hand-off on Robolectric's main looper, which runs posted work only
 * when idled. After setup the GIF view must hold a drawable. MainActivity must start and the
 * splash must finish once exactly 6000 ms have passed, and not before. Pressing Back and tearing
 * the activity down earlier must leave nothing started.
 */
package hr.beltavex.with.pawansingh.selfi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import hr.beltavex.with.pawansingh.selfi.activity.MainActivity;
import hr.beltavex.with.pawansingh.selfi.activity.SplashActivity;
import hr.beltavex.with.pawansingh.selfi.utils.PlayGifView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void opensMainActivityAfterSixSeconds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNotNull(((PlayGifView) splash.findViewById(R.id.playGif)).getDrawable());
        // 5900 ms is just short of the delay, so no start and no finish may have happened yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5900));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertFalse(splash.isFinishing());

        // The extra 100 ms brings the total to exactly 6000, when the delayed start is due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void leavingBeforeSixSecondsStartsNothing() {
        ActivityController<SplashActivity> controller =
                Robolectric.buildActivity(SplashActivity.class).setup();
        // Back and teardown happen before any time passes; idling the full 6000 ms afterwards
        // shows the pending start no longer fires.
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
        assertNull(shadowOf(controller.get()).peekNextStartedActivity());
    }
}
