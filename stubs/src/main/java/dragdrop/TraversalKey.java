// Stand-in for Compose's DragAndDropTraversableKey.
package dragdrop;

public enum TraversalKey {
    Default
}
