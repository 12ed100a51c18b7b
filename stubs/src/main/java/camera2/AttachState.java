// Stand-in for CameraX's UseCaseAttachState: use-case id to its state (L0_2: e attached, f active).
package camera2;

import androidx.camera.core.impl.L0_2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AttachState {
    public final Map<String, L0_2> states = new LinkedHashMap<>();

    public boolean isAttached(String id) {
        L0_2 state = states.get(id);
        return state != null && state.e;
    }
}
