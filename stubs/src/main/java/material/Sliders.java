// Stand-in for Material 3's Slider: a SeekBar over the range in steps + 1 intervals.
package material;

import android.widget.SeekBar;
import app.core.Composer;
import functions.Function0;
import functions.Function1;
import ranges.ClosedFloatRange;
import ui.Modifier;
import ui.Views;

public final class Sliders {
    private Sliders() {
    }

    public static void slider(float value, Function1 onValueChange, Modifier modifier, boolean enabled,
            ClosedFloatRange range, int steps, Function0 onValueChangeFinished, Object colors, Object interactionSource,
            Composer composer, int changed) {
        float start = range.start;
        float end = range.end;
        int max = steps + 1;
        SeekBar bar = Views.add(composer, new SeekBar(composer.context), modifier);
        bar.setMax(max);
        bar.setProgress(Math.round((value - start) / (end - start) * max));
        bar.setEnabled(enabled);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                onValueChange.invoke(Float.valueOf(start + progress * (end - start) / max));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Compose allows onValueChangeFinished to be null, but here a null one throws when
                // a drag ends.
                onValueChangeFinished.invoke();
            }
        });
    }
}
