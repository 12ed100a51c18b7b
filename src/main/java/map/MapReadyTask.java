package map;

/**
 * Runs on the map host's queue once the map is ready: the host takes the map and applies its zoom and position.
 */
public final class MapReadyTask implements Runnable {
    private final MapState map;
    private final MapHost host;

    public MapReadyTask(MapState map, MapHost host) {
        this.map = map;
        this.host = host;
    }

    @Override
    public void run() {
        host.map = map;
        host.apply();
    }
}
