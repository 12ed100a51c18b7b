// Stand-in for a model value held in a state (type only).
package model;

public interface ModelValue {
}
