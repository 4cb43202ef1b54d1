/*
 * Helpers that the job tests share: a one-inch size, a generated JPEG, the application context,
 * and polling waits. The waits advance the main looper between real sleeps, so work that finishes
 * on other threads and posts back gets to run.
 */
package com.solnolix.app.magic;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.solnolix.app.magic.server.entity.LicenseTypeConfig;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.robolectric.RuntimeEnvironment;

/** What the ID-photo and trade job tests share: a size, a photo, and waiting for the app. */
final class JobTestSupport {
    private JobTestSupport() {
    }

    /**
     * Holds the size name, 295 by 413 pixels, and two more values for the config's constructor.
     */
    static final LicenseTypeConfig ONE_INCH = new LicenseTypeConfig("一寸", 295, 413, 25, 35);

    static byte[] jpeg(int width, int height) throws Exception {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Pixels inside a circle of radius width/3 around the centre get one colour and
                // the rest get another. For 400 by 500 the circle is centred at 200, 250, with a
                // radius of about 133.
                image.setRGB(x, y, (x - width / 2) * (x - width / 2) + (y - height / 2) * (y - height / 2) < width * width / 9
                        ? 0xE0B090 : 0x406080);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }

    static android.content.Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static void idle() {
        // Moves the main looper's clock ahead by 20 ms, running every task due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Runs up to 500 rounds of 20 ms idle plus a 20 ms sleep. The 10 s in the message counts
        // only the sleeps.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        // The condition is checked once more here, so a condition met during the last round still
        // passes.
        assertTrue("condition not met in 10 s", condition.getAsBoolean());
    }

    static Intent waitForStarted(Activity activity, Class<?> screen) throws InterruptedException {
        // A one-element array is used because the lambda can only capture an effectively final
        // variable.
        Intent[] started = new Intent[1];
        waitFor(() -> {
            // Each call removes the next recorded intent, so intents for other screens seen while
            // waiting are dropped.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                started[0] = next;
            }
            return started[0] != null;
        });
        assertNotNull(started[0]);
        return started[0];
    }
}
