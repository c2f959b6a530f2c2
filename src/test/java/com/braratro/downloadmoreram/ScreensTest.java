/*
 * Drives each app screen through Robolectric and checks which screen its buttons or its timer
 * start next. Each test builds a screen with open, acts on it or advances the paused main looper,
 * then reads the started intent from the shadow. Ad loads and timed steps run only when the looper
 * is idled.
 */
package com.braratro.downloadmoreram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private final Context app = RuntimeEnvironment.getApplication();

    // Opens the screen that the manifest resolves the intent to, and lets its interstitial load.
    // Once shown it is not loaded again, so repeated clicks also roll the ad with none loaded.
    private Activity open(Intent intent) throws Exception {
        // Resolves through the manifest, so a missing activity declaration yields null here and
        // the test fails with an exception.
        String name = app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        Activity screen = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent)
                .setup().get();
        // Runs the posted interstitial load, so the screen sees an ad loaded before any click.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static void assertStarted(Class<?> expected, Activity from) {
        // getNextStartedActivity removes the intent it returns, so each call checks only the start
        // caused by the latest click; with none started it returns null and the test fails.
        assertEquals(expected.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startOpensMainActivityWhoseButtonLeadsToDownloadPage() throws Exception {
        Activity main = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Button download = main.findViewById(R.id.downloadButton);
        assertEquals("Download more RAM", download.getText().toString());
        for (int i = 0; i < 200; i++) {
            download.performClick();
            assertStarted(downloadPage.class, main);
        }
    }

    @Test
    public void everyPlanButtonLeadsToDownloader() throws Exception {
        // A fresh page per plan button means each button's first click meets a loaded ad.
        for (int plan : new int[] {R.id.planButton, R.id.planButton2, R.id.planButton3, R.id.planButton4}) {
            Activity page = open(new Intent(app, downloadPage.class));
            for (int i = 0; i < 100; i++) {
                page.findViewById(plan).performClick();
                assertStarted(downloader.class, page);
            }
        }
    }

    @Test
    public void downloaderFillsItsBarThenOpensCheckAndFinishes() throws Exception {
        Activity screen = open(new Intent(app, downloader.class));
        // At 2 s the bar must be mid-fill, strictly between 0 and 100.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        int progress = ((ProgressBar) screen.findViewById(R.id.progressBar2)).getProgress();
        assertTrue("progress " + progress, progress > 0 && progress < 100);
        // By 4.1 s in all, the check screen must have been started and this one finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertStarted(check.class, screen);
        assertTrue(screen.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The test expects the bar to read 99 a second after the screen finished.
        assertEquals(99, ((ProgressBar) screen.findViewById(R.id.progressBar2)).getProgress());
    }

    @Test
    public void checkBackButtonLeadsToDownloadPage() throws Exception {
        Activity screen = open(new Intent(app, check.class));
        for (int i = 0; i < 100; i++) {
            screen.findViewById(R.id.backButton).performClick();
            assertStarted(downloadPage.class, screen);
        }
    }
}
