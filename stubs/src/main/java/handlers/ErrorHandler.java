// Stand-in for CameraX's default on-failure runnable: kind 1 does nothing.
package handlers;

public final class ErrorHandler implements Runnable {
    public ErrorHandler(int kind) {
    }

    @Override
    public void run() {
    }
}
