// Stand-in for Compose's StateFlow.collectAsState and AndroidX's ParcelCompat typed-object helpers.
package helpers;

import android.os.Parcel;
import android.os.Parcelable;
import app.core.CollectAsStateProducer;
import app.core.Composer;
import app.core.ComposerDefaults;
import app.core.ComposerUtils;
import app.core.MutableState;
import app.core.ProduceStateBody;
import app.core.State;
import continuations.EmptyCoroutineContext;
import flow.StateFlow;
import functions.Function2;

public final class ParcelableHelper {
    private ParcelableHelper() {
    }

    public static State collectAsState(StateFlow flow, Composer composer) {
        Object value = composer.rememberedValue();
        if (value == ComposerDefaults.EMPTY) {
            value = ComposerUtils.mutableStateOf(flow.state.getValue());
            composer.updateRememberedValue(value);
        }
        MutableState state = (MutableState) value;
        boolean changed = composer.changedInstance(flow);
        Object producer = composer.rememberedValue();
        if (producer == ComposerDefaults.EMPTY || changed) {
            producer = new CollectAsStateProducer(EmptyCoroutineContext.INSTANCE, flow, null);
            composer.updateRememberedValue(producer);
        }
        ComposerUtils.launchedEffect(flow, EmptyCoroutineContext.INSTANCE,
                new ProduceStateBody((Function2) producer, state, null), composer);
        return state;
    }

    public static Object readTypedObject(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readTypedObject(creator);
    }

    public static void writeTypedObject(Parcel parcel, Parcelable value, int flags) {
        parcel.writeTypedObject(value, flags);
    }
}
