// Stand-in for Compose's WindowInsetsHolder: its insets listener, and how many users share it.
package layoutkit;

public final class InsetsHolder {
    public final InsetsListener listener = new InsetsListener();
    public int users;
}
