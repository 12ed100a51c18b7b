package com.app.geotagvideocamera;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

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
        if (view instanceof TextView textView && textView.getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view with the given text and lets the app recompose. */
    public static void tap(MainActivity activity, String text) {
        View view = find(root(activity), text);
        if (view == null) {
            throw new AssertionError("no view \"" + text + "\" on\n" + dump(root(activity)));
        }
        view.performClick();
        idle();
    }
}
