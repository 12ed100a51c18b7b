/*
 * Immutable description of a dropdown setting: an id, a category, a title resource, a list of
 * entries, and an enabledIf function that is fixed when the object is built. equals and hashCode
 * both cover all five fields, and toString prints them.
 */
package app.settings;

import java.util.List;

import functions.Function1;
import jvm.Intrinsics;

public final class DropdownSpec implements SettingSpec {

    public final String id;
    public final SettingCategory category;
    public final int titleRes;
    public final List entries;
    public final Function1 enabledIf;

    /**
     * enabledIf is always a fresh AlwaysEnabled(4), so this constructor cannot set it.
     */
    public DropdownSpec(String id, SettingCategory category, int titleRes, List entries) {
        AlwaysEnabled defaultEnabledIf = new AlwaysEnabled(4);
        // Only category is null-checked. A null id or entries is accepted here, but it makes
        // equals and hashCode throw, since both dereference them.
        Intrinsics.checkNotNullParameter("category", category);
        this.id = id;
        this.category = category;
        this.titleRes = titleRes;
        this.entries = entries;
        this.enabledIf = defaultEnabledIf;
    }

    @Override
    public final SettingCategory getCategory() {
        return this.category;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DropdownSpec)) {
            return false;
        }
        DropdownSpec dropdownSpec = (DropdownSpec) obj;
        if (!this.id.equals(dropdownSpec.id) || this.category != dropdownSpec.category || this.titleRes != dropdownSpec.titleRes || !this.entries.equals(dropdownSpec.entries)) {
            return false;
        }
        // enabledIf takes part in equality, so two specs match only if their AlwaysEnabled instances
        // compare equal.
        return this.enabledIf.equals(dropdownSpec.enabledIf);
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final int hashCode() {
        // Folds id, category, titleRes, entries and enabledIf in that order, multiplying by 31
        // between steps. It covers exactly the fields that equals compares.
        return this.enabledIf.hashCode() + keys.CompositeKeys.hashStep(0, (this.entries.hashCode() + keys.CompositeKeys.hashStep(this.titleRes, (this.category.hashCode() + (this.id.hashCode() * 31)) * 31, 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        // defaultIndex is printed as a fixed 0; the class keeps no such field.
        return "DropdownSpec(id=" + this.id + ", category=" + this.category + ", titleRes=" + this.titleRes + ", entries=" + this.entries + ", defaultIndex=0, enabledIf=" + this.enabledIf + ')';
    }
}
