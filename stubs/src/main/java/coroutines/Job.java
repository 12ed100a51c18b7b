// Stand-in for kotlinx.coroutines' Job.
package coroutines;

public final class Job {
}
