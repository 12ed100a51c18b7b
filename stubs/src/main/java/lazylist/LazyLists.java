// Stand-in for Compose foundation's LazyColumn: a LinearLayout in a ScrollView, every item composed.
package lazylist;

import android.widget.LinearLayout;
import android.widget.ScrollView;
import app.core.Composer;
import functions.Function1;
import layouts.PaddingValues;
import layouts.SpacedArrangement;
import ui.Modifier;
import ui.Views;

public final class LazyLists {
    private LazyLists() {
    }

    /**
     * Ignores state, horizontalAlignment, flingBehavior, userScrollEnabled and overscrollEffect,
     * so scrolling can't be disabled or observed.
     */
    public static void lazyColumn(Modifier modifier, Object state, PaddingValues contentPadding,
            SpacedArrangement arrangement, Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled,
            Object overscrollEffect, Function1 content, Composer composer, int changed) {
        composer.startReplaceGroup(0x7B08);
        ScrollView scroll = Views.add(composer, new ScrollView(composer.context), modifier);
        LinearLayout list = new LinearLayout(composer.context);
        scroll.addView(list);
        Views.arrange(list, true, arrangement, null);
        list.setPaddingRelative(Views.px(list, contentPadding.start), Views.px(list, contentPadding.top),
                Views.px(list, contentPadding.end), Views.px(list, contentPadding.bottom));
        LazyListScope scope = new LazyListScope();
        content.invoke(scope);
        composer.push(list);
        for (int i = 0; i < scope.contents.size(); i++) {
            composer.startReplaceGroup(scope.keys.get(i).hashCode());
            scope.contents.get(i).invoke(scope, composer, 0);
            composer.end(false);
        }
        composer.pop();
        composer.end(false);
    }
}
