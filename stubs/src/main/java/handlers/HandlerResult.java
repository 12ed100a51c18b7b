// Stand-in for the result of a derived handler read (type only).
package handlers;

public interface HandlerResult {
}
