// Stand-in for CameraX's DirectExecutor: runs each task at once on the caller.
package executors;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
