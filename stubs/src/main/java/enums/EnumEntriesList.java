// Stand-in for Kotlin's EnumEntriesList: an enum's constants as a list.
package enums;

import java.util.AbstractList;

public final class EnumEntriesList extends AbstractList implements EnumEntries {
    private final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        this.entries = entries;
    }

    @Override
    public Object get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
