package app.settings;

import com.app.geotagvideocamera.R;

/**
 * The settings list's sections, each under its header title.
 */
public enum SettingCategory {
    APPEARANCE(R.string.category_appearance),
    MAP(R.string.category_map);

    public final int titleRes;

    SettingCategory(int titleRes) {
        this.titleRes = titleRes;
    }
}
