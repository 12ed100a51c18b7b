package app.settings;

/**
 * The settings list's one write entry. value is a Boolean, Integer, Float or String, matching the spec's kind.
 */
public interface SettingsActions {
    void update(SettingSpec spec, Object value);
}
