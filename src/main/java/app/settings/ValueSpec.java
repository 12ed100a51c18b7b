package app.settings;

import functions.Function1;

/**
 * The fields shared by the switch, slider and text setting specs; they are always enabled.
 */
public abstract class ValueSpec implements SettingSpec {
    public final String id;
    public final SettingCategory category;
    public final int titleRes;
    public final Function1 enabledIf = new AlwaysEnabled(4);

    ValueSpec(String id, SettingCategory category, int titleRes) {
        this.id = id;
        this.category = category;
        this.titleRes = titleRes;
    }

    @Override
    public final SettingCategory getCategory() {
        return category;
    }

    @Override
    public final String getId() {
        return id;
    }
}
