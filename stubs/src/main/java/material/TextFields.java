// Stand-in for Material 3's TextField: an EditText (hint = label) whose edits call onValueChange.
package material;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import app.core.Composer;
import functions.Function1;
import functions.Function2;
import ui.Modifier;
import ui.Views;

public final class TextFields {
    private TextFields() {
    }

    /**
     * enabled, textStyle, placeholder, both icons, maxLines, minLines, visualTransformation and
     * keyboardOptions are ignored, so a disabled field stays editable here.
     */
    public static void textField(String value, Function1 onValueChange, Modifier modifier, boolean enabled,
            Object textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon,
            boolean singleLine, int maxLines, int minLines, Object visualTransformation, Object keyboardOptions,
            Composer composer, int changed) {
        String hint = Views.textOf(composer, 0x7B02, label);
        String current = value == null ? "" : value;
        EditText field = Views.add(composer, new EditText(composer.context), modifier);
        field.setHint(hint);
        field.setSingleLine(singleLine);
        field.setTextColor((int) Views.colors(composer).contentColor);
        field.setText(current);
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().equals(current)) {
                    onValueChange.invoke(s.toString());
                }
            }
        });
    }
}
