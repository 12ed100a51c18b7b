// Stand-in for Kotlin's CharSequence.isBlank.
package strings;

public final class StringChecks {
    public static boolean isBlank(CharSequence text) {
        return text.toString().isBlank();
    }
}
