// Stand-in for Kotlin's kotlin.enums.EnumEntries (type only).
package enums;

public interface EnumEntries {
}
