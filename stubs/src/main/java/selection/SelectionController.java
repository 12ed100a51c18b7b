// Stand-in for Compose's TextFieldSelectionManager: the values its magnifier reads.
package selection;

import app.core.MutableState;
import geometry.PackedOffset;
import textfield.FieldState;
import textinput.FieldValue;
import textinput.MappedText;
import textlayout.StyledText;

public final class SelectionController {
    public PackedOffset dragPosition;
    public StyledText transformedText;
    public MutableState draggingHandle;
    public FieldValue value;
    public FieldState state;
    public MappedText offsetMapping = new MappedText();

    public PackedOffset dragPosition() {
        return dragPosition;
    }

    public StyledText transformedText() {
        return transformedText;
    }

    public FieldValue value() {
        return value;
    }
}
