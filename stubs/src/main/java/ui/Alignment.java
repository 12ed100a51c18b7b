// Stand-in for Compose UI's Alignment (a gravity for views and a bias for placement).
package ui;

import android.view.Gravity;

public final class Alignment {
    public static final Alignment START = new Alignment(Gravity.START, -1);
    public static final Alignment CENTER_VERTICALLY = new Alignment(Gravity.CENTER_VERTICAL, 0);
    public final int gravity;
    private final float bias;

    private Alignment(int gravity, float bias) {
        this.gravity = gravity;
        this.bias = bias;
    }

    public int align(int size, int space) {
        return Math.round((space - size) * (1 + bias) / 2f);
    }
}
