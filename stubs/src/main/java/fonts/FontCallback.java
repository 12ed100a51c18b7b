// Stand-in for androidx.core's ResourcesCompat.FontCallback.
package fonts;

import android.graphics.Typeface;

public abstract class FontCallback {
    public abstract void onFontRetrieved(Typeface typeface);
}
