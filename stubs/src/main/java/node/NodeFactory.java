// Stand-in for Compose UI's node constructor (here it makes the Android view group of a layout node).
package node;

import android.content.Context;
import android.view.ViewGroup;

public interface NodeFactory {
    ViewGroup create(Context context);
}
