package app.settings;

import com.app.geotagvideocamera.R;

import java.util.List;

/**
 * Every setting in display order; the list groups them by category in first-seen order. Ids are AppSettings' names.
 */
public final class SettingsCatalog {
    public static final List ALL = List.of(
            new DropdownSpec("themeMode", SettingCategory.APPEARANCE, R.string.theme_mode,
                    List.of(R.string.theme_system, R.string.theme_light, R.string.theme_dark)),
            new DropdownSpec("themeVariant", SettingCategory.APPEARANCE, R.string.theme_variant,
                    List.of(R.string.variant_default, R.string.variant_contrast)),
            new SwitchSpec("showMap", SettingCategory.MAP, R.string.show_map),
            new SliderSpec("mapZoom", SettingCategory.MAP, R.string.map_zoom),
            new TextFieldSpec("mapKey", SettingCategory.MAP, R.string.map_key));

    private SettingsCatalog() {
    }
}
