// Stand-in for Compose runtime's RememberObserver.
package app.core;

public interface RememberHook {
    void onAttach();

    void onAbandon();

    void onDetach();
}
