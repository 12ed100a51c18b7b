// Stand-in for Compose runtime's MutableState.
package app.core;

public interface MutableState extends State {
    void setValue(Object value);
}
