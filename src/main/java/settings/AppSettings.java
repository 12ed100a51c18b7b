package settings;

import java.util.HashMap;
import java.util.Map;

/**
 * One snapshot of the stored settings, each missing one at its default. Keys are SettingsCatalog's ids.
 */
public final class AppSettings {
    private static final Map<String, Object> DEFAULTS = Map.of(
            "themeMode", 0, "themeVariant", 0, "showMap", true, "mapZoom", 15.0F, "mapKey", "");
    private final Map<String, Object> values = new HashMap<>(DEFAULTS);
    // 1 light, 2 dark, anything else follows the system.
    public final int themeMode;
    // the index into Themes.appTheme's variants
    public final int themeVariant;
    public final boolean showMap;
    public final float mapZoom;
    public final String mapKey;

    public AppSettings(Map<String, Object> stored) {
        values.putAll(stored);
        themeMode = (Integer) values.get("themeMode");
        themeVariant = (Integer) values.get("themeVariant");
        showMap = (Boolean) values.get("showMap");
        mapZoom = (Float) values.get("mapZoom");
        mapKey = (String) values.get("mapKey");
    }

    /**
     * The value of the setting with this id.
     */
    public Object get(String id) {
        return values.get(id);
    }
}
