package app.settings;

/**
 * A setting stored as a Float, from 4 to 20 in whole steps, always under "mapZoom".
 */
public final class SliderSpec extends ValueSpec {
    public SliderSpec(String id, SettingCategory category, int titleRes) {
        super(id, category, titleRes);
    }
}
