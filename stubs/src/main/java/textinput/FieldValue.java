// Stand-in for Compose's TextFieldValue: text, packed selection (start high, end low), composition range or null.
package textinput;

public final class FieldValue {
    public final String text;
    public final long selection;
    public final Object composition;

    public FieldValue(String text, long selection, Object composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }
}
