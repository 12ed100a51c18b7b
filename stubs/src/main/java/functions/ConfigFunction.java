// Stand-in for CameraX's provider-init step (kind 3): maps anything to the runtime's init future.
package functions;

import camera.CameraRuntime;

public final class ConfigFunction implements Function1 {
    final Object captured;

    public ConfigFunction(int kind, Object captured) {
        this.captured = captured;
    }

    @Override
    public Object invoke(Object ignored) {
        return ((CameraRuntime) captured).initFuture;
    }
}
