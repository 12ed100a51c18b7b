// Stand-in for Compose's TransformedText and its OffsetMapping (identity unless overridden).
package textinput;

public class MappedText {
    public int toTransformed(int offset) {
        return offset;
    }
}
