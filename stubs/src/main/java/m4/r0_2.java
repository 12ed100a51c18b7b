// Stand-in for kotlinx.coroutines' Job.
package m4;

public final class r0_2 {
}
