/*
 * Each test starts MainActivity with an empty settings store and drives it by taps or by
 * view-model updates. It then compares the flattened screen from shown() and the persisted values
 * from saved(). The catalog indexes used with update are 0 for theme mode, 1 for the theme
 * variant, 2 for show map, 3 for map zoom and 4 for the map key, as the assertions on saved keys
 * show. The map zoom slider runs from 0 to 16 with the zoom equal to progress plus 4, so zoom 15
 * shows as 11/16 and zoom 7 as 3/16.
 */
package com.app.geotagvideocamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import app.core.Composer;
import app.settings.SettingCategory;
import app.settings.SettingSpec;
import app.settings.SettingsCatalog;
import app.settings.SettingsStore;
import app.settings.SettingsUi;
import base.Unit;
import datastore.MutablePreferences;
import failures.UnmatchedBranchException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import settings.SettingsViewModel;

/** Theme, settings list, each setting kind and persistence: the settings screen as MainActivity shows it, driven by taps. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    /**
     * Kept so that tests can recreate the same activity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity a;

    @Before
    public void freshStore() {
        SettingsStore.settingsDataStore.instance = null;
    }

    private void open(boolean settings) {
        controller = Screens.start();
        a = controller.get();
        if (settings) {
            tap("Settings");
        }
    }

    private void tap(String label) {
        Screens.tap(a, label);
    }

    /** Texts, switch and radio states ("on"/"off") and slider stops, depth first. */
    private List<String> shown() {
        List<String> out = new ArrayList<>();
        shown(Screens.root(a), out);
        return out;
    }

    private static void shown(View v, List<String> out) {
        // CompoundButton is tested first, because it is also a TextView and should report on/off
        // rather than its label. TextViews with empty text are skipped.
        if (v instanceof CompoundButton b) {
            out.add(b.isChecked() ? "on" : "off");
        } else if (v instanceof TextView t && t.length() > 0) {
            out.add(t.getText().toString());
        } else if (v instanceof SeekBar s) {
            out.add(s.getProgress() + "/" + s.getMax());
        }
        for (int i = 0; v instanceof ViewGroup g && i < g.getChildCount(); i++) {
            shown(g.getChildAt(i), out);
        }
    }

    /**
     * The entry shown right after the first occurrence of label, such as a row's current value.
     */
    private String next(String label) {
        List<String> s = shown();
        return s.get(s.indexOf(label) + 1);
    }

    private List<String> picker() {
        List<String> s = shown();
        // Seven entries from the last "Theme": the dialog title, then each option followed by its
        // radio state. The last occurrence is used because the list row is also labelled "Theme".
        return s.subList(s.lastIndexOf("Theme"), s.lastIndexOf("Theme") + 7);
    }

    private Map<String, Object> saved() {
        // Reads the value map from the store's current preferences, so only keys that were written
        // appear.
        return ((MutablePreferences) SettingsStore.getSettingsDataStore(a).data().getValue()).values;
    }

    private SettingsViewModel vm() {
        return (SettingsViewModel) a.viewModelHolder.getValue();
    }

    private void update(int index, Object value) {
        // Applies the value to the catalog entry at index, then idles so the screen recomposes
        // before the next check.
        vm().update((SettingSpec) SettingsCatalog.ALL.get(index), value);
        Screens.idle();
    }

    private int background() {
        // The background colour of the root's first child, where the theme is applied.
        return ((ColorDrawable) ((ViewGroup) Screens.root(a)).getChildAt(0).getBackground()).getColor();
    }

    @Test
    public void themeFollowsModeVariantAndSystemNight() {
        open(false);
        assertEquals(0xFFFAFAFA, background());
        tap("Settings");
        tap("Theme");
        tap("Dark");
        assertEquals(0xFF1C1B1F, background());
        tap("Theme");
        tap("Light");
        tap("Theme variant");
        tap("Contrast");
        // Light with the Contrast variant has its own background, which System keeps while the
        // device is in day mode.
        assertEquals(0xFFFFFFFF, background());
        tap("Theme");
        tap("System");
        assertEquals(0xFFFFFFFF, background());
        RuntimeEnvironment.setQualifiers("+night");
        // Recreating with the night qualifier makes System follow night mode. Setting theme mode 1
        // (Light) then overrides it.
        a = controller.recreate().get();
        assertEquals(0xFF000000, background());
        update(0, 1);
        assertEquals(0xFFFFFFFF, background());
    }

    @Test
    public void listGroupsCatalogByCategoryWithCurrentValues() {
        open(true);
        List<String> rows = List.of("Close", "Settings", "Appearance", "Theme", "System", "Change", "Theme variant",
                "Default", "Change", "Map", "Show map", "on", "Map zoom", "11/16", "15", "Map key", "—", "Edit");
        assertEquals(rows, shown());
        update(0, 2);
        update(1, 1);
        update(2, false);
        update(3, 7f);
        update(4, "key");
        List<String> changed = new ArrayList<>(rows);
        // Each current-value text is swapped for its updated form, while the labels stay the same.
        changed.replaceAll(s -> Map.of("System", "Dark", "Default", "Contrast", "on", "off", "11/16", "3/16", "15", "7",
                "—", "••••••••").getOrDefault(s, s));
        assertEquals(changed, shown());
    }

    @Test
    public void dropdownPicksByRowOrRadioAndBackKeepsTheValue() {
        open(true);
        tap("Theme");
        assertEquals(List.of("Theme", "System", "on", "Light", "off", "Dark", "off"), picker());
        tap("Back");
        // Back closes the picker without saving a theme mode.
        assertFalse(shown().contains("Light"));
        assertFalse(saved().containsKey("themeMode"));
        tap("Theme");
        tap("Dark");
        // Picking Dark saves index 2 and closes the picker.
        assertEquals(2, saved().get("themeMode"));
        assertEquals("Dark", next("Theme"));
        assertFalse(shown().contains("Light"));
        tap("Theme");
        assertEquals(List.of("Theme", "System", "off", "Light", "off", "Dark", "on"), picker());
        // Picking by the radio button beside an option saves it just as tapping the row does.
        Screens.after(a, "Light", v -> v instanceof RadioButton).performClick();
        Screens.idle();
        assertEquals(1, saved().get("themeMode"));
        // Skipping Close, Settings and Appearance, the theme row now reads Light.
        assertEquals(List.of("Theme", "Light", "Change"), shown().subList(3, 6));
    }

    @Test
    public void sliderShowsValueAndSavesClampedWholeSteps() {
        open(true);
        SeekBar bar = (SeekBar) Screens.after(a, "Map zoom", v -> v instanceof SeekBar);
        bar.setProgress(3);
        Screens.idle();
        // Moving the bar alone updates the displayed value, 3 + 4 = 7, but saves nothing until the
        // touch stops.
        assertEquals("7", next("3/16"));
        assertFalse(saved().containsKey("mapZoom"));
        // Stop 16 stops tracking and saves zoom 20.
        tap("Map zoom=16");
        assertEquals(20f, saved().get("mapZoom"));
        assertEquals("20", next("16/16"));
        bar = (SeekBar) Screens.after(a, "Map zoom", v -> v instanceof SeekBar);
        SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
        // Progress past the maximum of 16 still saves 20.
        drag.onProgressChanged(bar, 21, true);
        drag.onStopTrackingTouch(bar);
        assertEquals(20f, saved().get("mapZoom"));
        update(3, 7.6f);
        // The zoom is kept to whole steps within range: 7.6 is saved as 7, and 1 is raised to 4.
        assertEquals(7f, saved().get("mapZoom"));
        assertEquals("7", next("3/16"));
        update(3, 1f);
        assertEquals(4f, saved().get("mapZoom"));
    }

    @Test
    public void textIsMaskedAndTheDraftSavedOrDropped() {
        open(true);
        assertEquals("—", next("Map key"));
        tap("Map key");
        tap("Map key=abc");
        tap("Save");
        assertEquals("abc", saved().get("mapKey"));
        // A saved key is always masked as eight dots, whatever its length.
        assertEquals("••••••••", next("Map key"));
        tap("Map key");
        // The editor opens with the saved key as its draft.
        assertEquals("abc", ((EditText) Screens.after(a, "Map key", v -> v instanceof EditText)).getText().toString());
        tap("Map key=zzz");
        tap("Cancel");
        tap("Map key");
        tap("Map key=zzz");
        tap("Back");
        // Cancel and Back both drop the draft, keep the saved key and close the editor.
        assertEquals("abc", saved().get("mapKey"));
        assertFalse(shown().contains("Save"));
        tap("Map key");
        tap("Map key=   ");
        tap("Save");
        assertEquals("   ", saved().get("mapKey"));
        // A blank key is saved as typed but displayed as unset.
        assertEquals("—", next("Map key"));
    }

    @Test
    public void switchSavesAndADisabledRowIsGreyAndInert() {
        open(true);
        assertEquals("on", next("Show map"));
        tap("Show map");
        assertEquals(false, saved().get("showMap"));
        assertEquals("off", next("Show map"));
        tap("Show map");
        assertEquals(true, saved().get("showMap"));
        List<Object> calls = new ArrayList<>();
        a.setContent((c, changed) -> {
            // A single switch row, checked and disabled as the assertions show, whose callback
            // records any change.
            SettingsUi.SwitchSetting("Locked", true, false, v -> calls.add(v), (Composer) c, 0);
            return Unit.INSTANCE;
        });
        // The disabled label's text colour has alpha 0x80, half opacity.
        assertEquals(0x80, ((TextView) Screens.find(Screens.root(a), "Locked")).getCurrentTextColor() >>> 24);
        tap("Locked");
        // Tapping the disabled row never reaches the callback.
        assertTrue(calls.isEmpty());
        Switch toggle = (Switch) Screens.after(a, "Locked", v -> v instanceof Switch);
        assertTrue(toggle.isChecked());
        assertFalse(toggle.isEnabled());
    }

    @Test
    public void valuesPersistWithTheirOwnTypesAndAnUnknownKindThrows() {
        open(false);
        update(0, 2);
        update(2, false);
        update(3, 9f);
        update(4, "k");
        // Clearing the instance before recreating makes the store read the values back from disk.
        SettingsStore.settingsDataStore.instance = null;
        a = controller.recreate().get();
        // Each value keeps its own type: the theme mode is an Integer, show map a Boolean, the
        // zoom a Float and the key a String.
        assertEquals(Map.of("themeMode", 2, "showMap", false, "mapZoom", 9f, "mapKey", "k"), saved());
        tap("Settings");
        assertEquals(List.of("Dark", "off", "9", "••••••••"),
                List.of(next("Theme"), next("Show map"), next("5/16"), next("Map key")));
        SettingSpec unknown = new SettingSpec() {
            public SettingCategory getCategory() {
                return SettingCategory.MAP;
            }

            public String getId() {
                return "other";
            }
        };
        // A spec that is none of the known kinds is rejected with UnmatchedBranchException.
        assertThrows(UnmatchedBranchException.class, () -> vm().update(unknown, 1));
    }
}
