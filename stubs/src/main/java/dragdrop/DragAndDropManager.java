// Stand-in for Compose's DragAndDropManager (a marker here).
package dragdrop;

public interface DragAndDropManager {
}
