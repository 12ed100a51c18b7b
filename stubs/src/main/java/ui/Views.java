// Stand-in for Compose UI's applier: how composed calls add Android views under the composer's current parent.
package ui;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.core.Composer;
import functions.Function2;
import layouts.SpacedArrangement;
import material.ColorScheme;
import material.ColorSchemeLocals;

public final class Views {
    private Views() {
    }

    public static int px(View view, float dp) {
        return Math.round(dp * view.getResources().getDisplayMetrics().density);
    }

    public static ColorScheme colors(Composer composer) {
        return (ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME);
    }

    public static <T extends View> T add(Composer composer, T view, Modifier modifier) {
        // A remembered view comes back from an earlier pass still under its old parent.
        if (view.getParent() instanceof ViewGroup old) {
            old.removeView(view);
        }
        composer.parent().addView(view);
        if (modifier != null) {
            modifier.applyTo(view);
        }
        return view;
    }

    public static LinearLayout open(Composer composer, int key, boolean vertical, Modifier modifier) {
        composer.startReplaceGroup(key);
        LinearLayout layout = add(composer, new LinearLayout(composer.context), modifier);
        layout.setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        composer.push(layout);
        return layout;
    }

    public static void close(Composer composer) {
        composer.pop();
        composer.end(false);
    }

    public static void slot(Composer composer, int key, Function2 content) {
        composer.startReplaceGroup(key);
        if (content != null) {
            content.invoke(composer, 0);
        }
        composer.end(false);
    }

    public static String textOf(Composer composer, int key, Function2 content) {
        LinearLayout holder = new LinearLayout(composer.context);
        composer.push(holder);
        slot(composer, key, content);
        composer.pop();
        StringBuilder text = new StringBuilder();
        collect(holder, text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (view instanceof TextView textView) {
            text.append(text.length() > 0 ? " " : "").append(textView.getText());
        } else if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), text);
            }
        }
    }

    public static void arrange(LinearLayout layout, boolean vertical, SpacedArrangement arrangement, Alignment alignment) {
        layout.setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        if (alignment != null) {
            layout.setGravity(alignment.gravity);
        }
        if (arrangement.space > 0) {
            GradientDrawable gap = new GradientDrawable();
            gap.setSize(px(layout, arrangement.space), px(layout, arrangement.space));
            layout.setDividerDrawable(gap);
            layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        }
    }

    public static void paint(View view, long color, float radiusDp) {
        GradientDrawable background = new GradientDrawable();
        background.setColor((int) color);
        background.setCornerRadius(px(view, radiusDp));
        view.setBackground(background);
    }
}
