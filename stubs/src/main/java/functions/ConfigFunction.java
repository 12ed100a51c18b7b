// Stand-in for CameraX's provider-init step (kind 3): maps anything to the runtime's init future.
package functions;

import camera.CameraRuntime;

public final class ConfigFunction implements Function1 {
    final CameraRuntime runtime;

    public ConfigFunction(int kind, CameraRuntime runtime) {
        this.runtime = runtime;
    }

    @Override
    public Object invoke(Object ignored) {
        return runtime.initFuture;
    }
}
