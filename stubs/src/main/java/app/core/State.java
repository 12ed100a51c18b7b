// Stand-in for Compose runtime's State.
package app.core;

public interface State {
    Object getValue();
}
