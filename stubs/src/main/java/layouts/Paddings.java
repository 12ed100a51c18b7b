// Stand-in for Compose foundation's padding modifiers (dp, added to the view's padding).
package layouts;

import ui.Modifier;
import ui.Views;

public final class Paddings {
    private Paddings() {
    }

    public static Modifier padding(Modifier modifier, PaddingValues padding) {
        return pad(modifier, padding.start, padding.top, padding.end, padding.bottom);
    }

    public static Modifier padding(Modifier modifier, float all) {
        return pad(modifier, all, all, all, all);
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int defaults) {
        return pad(modifier, horizontal, vertical, horizontal, vertical);
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return pad(modifier, start, top, end, bottom);
    }

    /**
     * No check for negative values, unlike Compose, which throws on negative padding.
     */
    private static Modifier pad(Modifier modifier, float start, float top, float end, float bottom) {
        return Modifier.then(modifier, view -> view.setPaddingRelative(view.getPaddingStart() + Views.px(view, start),
                view.getPaddingTop() + Views.px(view, top), view.getPaddingEnd() + Views.px(view, end),
                view.getPaddingBottom() + Views.px(view, bottom)));
    }
}
