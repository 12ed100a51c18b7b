/*
 * Cleanup step that effect callbacks return and DisposableHolder runs on detach.
 */
package app.core;

public interface Disposable {
    void dispose();
}
