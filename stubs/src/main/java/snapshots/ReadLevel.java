// Stand-in for Compose's derived-state calculation depth (IntRef calculationLevelRef).
package snapshots;

public final class ReadLevel {
    public int depth;
}
