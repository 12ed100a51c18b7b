// Stand-in for Compose's StateFlow.collectAsState and AndroidX's ParcelCompat typed-object helpers.
package helpers;

import android.os.Parcel;
import android.os.Parcelable;
import app.core.Composer;
import app.core.ComposerDefaults;
import app.core.ComposerUtils;
import app.core.MutableState;
import app.core.State;
import C0.j1_2;
import C0.n1_2;
import functions.Function2;
import p4.y_2;

public final class ParcelableHelper {
    private ParcelableHelper() {
    }

    public static State collectAsState(y_2 flow, Composer composer) {
        Object value = composer.rememberedValue();
        if (value == ComposerDefaults.EMPTY) {
            value = ComposerUtils.mutableStateOf(flow.N.getValue());
            composer.updateRememberedValue(value);
        }
        MutableState state = (MutableState) value;
        boolean changed = composer.changedInstance(flow);
        Object producer = composer.rememberedValue();
        if (producer == ComposerDefaults.EMPTY || changed) {
            producer = new n1_2(S3.i.N, flow, null);
            composer.updateRememberedValue(producer);
        }
        ComposerUtils.f(flow, S3.i.N, new j1_2((Function2) producer, state, null), composer);
        return state;
    }

    public static Object readTypedObject(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readTypedObject(creator);
    }

    public static void writeTypedObject(Parcel parcel, Parcelable value, int flags) {
        parcel.writeTypedObject(value, flags);
    }
}
