/*
 * Builds the settings lazy list. values maps each category to its specs; invoke adds one header
 * item keyed by the category, then one item per spec keyed by its id, in the order values
 * iterates. Each row reads the current AppSettings from state when it composes, looks up its value
 * by the spec's id, and picks its control by spec type. Every change a row reports goes unchanged,
 * with its spec, to content.update.
 */
package lists;

import android.content.Context;

import app.core.Composer;
import app.core.State;
import app.settings.DropdownSpec;
import app.settings.SettingCategory;
import app.settings.SettingSpec;
import app.settings.SettingsActions;
import app.settings.SettingsLambda;
import app.settings.SettingsUi;
import app.settings.SliderSpec;
import app.settings.SwitchSpec;
import app.settings.ValueSpec;

import base.Unit;

import functions.Function1;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lazylist.LazyListScope;

import settings.AppSettings;

/**
 * The settings list (kind 1): per category a header, then one row per spec showing the current AppSettings value;
 * a row's change goes to content.update.
 */
public final class ListContent implements Function1 {
    public final Map values;
    public final SettingsActions content;
    public final State state;

    public ListContent(Map values, SettingsActions content, State state, int kind) {
        this.values = values;
        this.content = content;
        this.state = state;
    }

    @Override
    public Object invoke(Object listScope) {
        LazyListScope scope = (LazyListScope) listScope;
        // The list follows the iteration order of values, so the catalog's order shows only if the
        // map keeps insertion order.
        for (Object entry : values.entrySet()) {
            SettingCategory category = (SettingCategory) ((Map.Entry) entry).getKey();
            // Header keys are SettingCategory constants and row keys are id strings, so the two
            // kinds of key never collide.
            scope.item(category, (item, composer, changed) -> SettingsLambda.text(category.titleRes, (Composer) composer, 0));
            for (Object spec : (List) ((Map.Entry) entry).getValue()) {
                scope.item(((SettingSpec) spec).getId(), (item, composer, changed) -> row((SettingSpec) spec, (Composer) composer));
            }
        }
        return Unit.INSTANCE;
    }

    private Object row(SettingSpec spec, Composer composer) {
        // state is read inside the row, so its value and enabled flag follow the latest settings.
        AppSettings settings = (AppSettings) state.getValue();
        Context context = composer.context;
        // The later casts expect the value type for the spec: Integer for a dropdown, Boolean,
        // Float or String for the others; any other type throws ClassCastException.
        Object value = settings.get(spec.getId());
        Function1 onChange = newValue -> {
            content.update(spec, newValue);
            return Unit.INSTANCE;
        };
        // Dropdowns are handled first; every spec that is not a DropdownSpec is then cast to
        // ValueSpec.
        if (spec instanceof DropdownSpec dropdown) {
            ArrayList entries = new ArrayList();
            // Entry resource ids are turned into strings in list order.
            for (Object entryRes : dropdown.entries) {
                entries.add(context.getString((Integer) entryRes));
            }
            boolean enabled = (Boolean) dropdown.enabledIf.invoke(settings);
            SettingsUi.DropdownSetting(context.getString(dropdown.titleRes), entries, (Integer) value, enabled, onChange, composer, 0);
            return Unit.INSTANCE;
        }
        ValueSpec valueSpec = (ValueSpec) spec;
        String title = context.getString(valueSpec.titleRes);
        boolean enabled = (Boolean) valueSpec.enabledIf.invoke(settings);
        if (spec instanceof SwitchSpec) {
            SettingsUi.SwitchSetting(title, (Boolean) value, enabled, onChange, composer, 0);
        } else if (spec instanceof SliderSpec) {
            SettingsUi.SliderSetting(title, (Float) value, enabled, onChange, composer, 0);
        } else {
            SettingsUi.TextFieldSetting(title, (String) value, enabled, onChange, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
