package de.sydatia.babyapp.ui.milestones;

import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs the main looper while work on the io threads finishes, until the condition holds. */
public final class WaitFor {

    private WaitFor() {
    }

    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
            if (condition.call()) {
                return;
            }
        }
        assertTrue("condition not met in time", condition.call());
    }
}
