package com.app.geotagvideocamera;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Test helpers: start the app, print its screen as text, find and tap views by their text. */
public final class Screens {
    private Screens() {
    }

    public static ActivityController<MainActivity> start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static View root(MainActivity activity) {
        return activity.findViewById(android.R.id.content);
    }

    public static String dump(View view) {
        StringBuilder out = new StringBuilder();
        dump(view, "", out);
        return out.toString();
    }

    private static void dump(View view, String indent, StringBuilder out) {
        out.append(indent).append(view.getClass().getSimpleName());
        if (view instanceof TextView text && text.getText().length() > 0) {
            out.append(" \"").append(text.getText()).append('"');
        }
        if (view instanceof CompoundButton button) {
            out.append(button.isChecked() ? " [on]" : " [off]");
        }
        if (view instanceof ProgressBar bar) {
            out.append(" [").append(bar.getProgress()).append('/').append(bar.getMax()).append(']');
        }
        if (view.getBackground() instanceof ColorDrawable background) {
            out.append(String.format(" #%08X", background.getColor()));
        }
        if (!view.isEnabled()) {
            out.append(" (disabled)");
        }
        out.append('\n');
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ", out);
            }
        }
    }

    /** The first view, depth first, whose text is the given text; null when there is none. */
    public static View find(View view, String text) {
        for (View each : all(view, new ArrayList<>())) {
            if (each instanceof TextView textView && textView.getText().toString().equals(text)) {
                return each;
            }
        }
        return null;
    }

    private static List<View> all(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                all(group.getChildAt(i), out);
            }
        }
        return out;
    }

    /**
     * Taps the view with the given text, else its nearest clickable ancestor, else the first clickable view after it
     * (a row's switch or button), and lets the app recompose. "Back" presses Back (dismisses a dialog). "Label=value"
     * types value into the first text field after Label, or moves the first slider after it to stop number value and
     * lets go.
     */
    public static void tap(MainActivity activity, String text) {
        int eq = text.indexOf('=');
        View view = find(root(activity), text);
        while (view != null && !view.isClickable() && view.getParent() instanceof View parent) {
            view = parent;
        }
        if (view == null || !view.isClickable()) {
            view = eq < 0 ? after(activity, text, View::isClickable)
                    : after(activity, text.substring(0, eq), v -> v instanceof EditText || v instanceof SeekBar);
        }
        if (text.equals("Back")) {
            activity.onBackPressed();
        } else if (view instanceof EditText field && eq >= 0) {
            field.setText(text.substring(eq + 1));
        } else if (view instanceof SeekBar bar && eq >= 0) {
            bar.setProgress(Integer.parseInt(text.substring(eq + 1)));
            shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        } else if (view != null) {
            view.performClick();
        } else {
            throw new AssertionError("nothing to tap at \"" + text + "\" on\n" + dump(root(activity)));
        }
        idle();
    }

    /** The first wanted view at or after the view whose text is text (depth first); null when there is none. */
    public static View after(MainActivity activity, String text, Predicate<View> wanted) {
        List<View> views = all(root(activity), new ArrayList<>());
        int from = views.indexOf(find(root(activity), text));
        return from < 0 ? null : views.subList(from, views.size()).stream().filter(wanted).findFirst().orElse(null);
    }
}
