// Stand-in for a Compose state read as a plain value (the slider's float state).
package app.core;

public interface ValueSource {
    Object current();
}
