// Stand-in for kotlinx.coroutines' Dispatchers (b = IO).
package m4;

public final class H_2 {
    public static final t4.e_2 b = new t4.e_2();
}
