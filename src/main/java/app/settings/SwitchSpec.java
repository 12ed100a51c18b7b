package app.settings;

/**
 * A setting stored as a Boolean.
 */
public final class SwitchSpec extends ValueSpec {
    public SwitchSpec(String id, SettingCategory category, int titleRes) {
        super(id, category, titleRes);
    }
}
