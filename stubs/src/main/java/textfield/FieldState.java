// Stand-in for Compose's LegacyTextFieldState: its layout proxy and text delegate.
package textfield;

public final class FieldState {
    public LayoutProxy layoutProxy;
    public final Delegate delegate = new Delegate();

    public LayoutProxy layoutProxy() {
        return layoutProxy;
    }

    public static final class Delegate {
        public textlayout.StyledText text;
    }
}
