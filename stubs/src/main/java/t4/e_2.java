// Stand-in for kotlinx.coroutines' IO dispatcher type.
package t4;

public final class e_2 {
}
