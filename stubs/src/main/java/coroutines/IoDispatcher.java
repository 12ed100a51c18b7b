// Stand-in for kotlinx.coroutines' IO dispatcher type.
package coroutines;

public final class IoDispatcher {
}
