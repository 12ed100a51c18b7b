// Stand-in for the WhenMappings of Compose's selection Handle.
package selection;

public final class HandleMappings {
    public static final int[] byHandle = {1, 2, 3};
}
