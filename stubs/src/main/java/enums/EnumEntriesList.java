// Stand-in for Kotlin's EnumEntriesList (type only: nothing reads an enum's entries here).
package enums;

public final class EnumEntriesList implements EnumEntries {
    public EnumEntriesList(Enum[] entries) {
    }
}
