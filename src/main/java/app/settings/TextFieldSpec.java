package app.settings;

/**
 * A setting stored as a String and shown masked.
 */
public final class TextFieldSpec extends ValueSpec {
    public TextFieldSpec(String id, SettingCategory category, int titleRes) {
        super(id, category, titleRes);
    }
}
