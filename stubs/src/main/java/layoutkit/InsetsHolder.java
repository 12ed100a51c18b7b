// Stand-in for Compose's WindowInsetsHolder: the insets, their listener, and how many users share it.
package layoutkit;

public final class InsetsHolder {
    public final InsetsListener listener = new InsetsListener(this);
    public int users;
    public android.view.WindowInsets insets;
}
