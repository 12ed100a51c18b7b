package com.app.geotagvideocamera;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: launches MainActivity and prints the screen; each label in -Dtaps (comma separated)
 * is tapped in turn and the screen printed again. Run it with the README's start command; it is
 * not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() {
        MainActivity activity = Screens.start().get();
        System.out.println(Screens.dump(Screens.root(activity)));
        for (String label : System.getProperty("taps", "").split(",")) {
            if (!label.isBlank()) {
                Screens.tap(activity, label.trim());
                System.out.println("after tapping \"" + label.trim() + "\":\n" + Screens.dump(Screens.root(activity)));
            }
        }
    }
}
