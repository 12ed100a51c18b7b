// Stand-in for Kotlin's kotlin.enums.EnumEntries.
package enums;

import java.util.List;

public interface EnumEntries extends List {
}
