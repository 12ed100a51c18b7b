/*
 * Robolectric tests of the start screen. The capture mode label and the Settings button share one
 * vertical column, and tapping the label switches between PHOTO and VIDEO. Settings replaces the
 * camera screen, and Close brings it back.
 */
package com.app.geotagvideocamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void cameraScreenShowsSelectorAndSettingsButton() {
        MainActivity activity = Screens.start().get();
        LinearLayout column = (LinearLayout) Screens.find(Screens.root(activity), "PHOTO").getParent();
        assertEquals(LinearLayout.VERTICAL, column.getOrientation());
        // The column is the only child of its parent.
        assertEquals(1, ((ViewGroup) column.getParent()).getChildCount());
        assertEquals(column, Screens.find(column, "Settings").getParent());
        // Tapping the mode label switches it to the other mode, and tapping again switches back.
        Screens.tap(activity, "PHOTO");
        assertNotNull(Screens.find(Screens.root(activity), "VIDEO"));
        Screens.tap(activity, "VIDEO");
        assertNotNull(Screens.find(Screens.root(activity), "PHOTO"));
    }

    @Test
    public void settingsButtonOpensSettingsAndCloseReturns() {
        MainActivity activity = Screens.start().get();
        Screens.tap(activity, "Settings");
        // The camera screen's mode label is gone while the settings list, with its Map zoom row,
        // is shown.
        assertNull(Screens.find(Screens.root(activity), "PHOTO"));
        assertNotNull(Screens.find(Screens.root(activity), "Map zoom"));
        Screens.tap(activity, "Close");
        assertNotNull(Screens.find(Screens.root(activity), "PHOTO"));
    }
}
