// Stand-in for Compose's StateFlow.collectAsState and AndroidX's ParcelCompat typed-object helpers.
package helpers;

import android.os.Parcel;
import android.os.Parcelable;
import app.core.Composer;
import app.core.ComposerDefaults;
import app.core.ComposerUtils;
import app.core.Disposable;
import app.core.MutableState;
import app.core.RememberHook;
import app.core.State;
import base.Unit;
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
        if (composer.rememberedValue() == ComposerDefaults.EMPTY || changed) {
            composer.updateRememberedValue(new Collector(flow, state));
        }
        return state;
    }

    public static Object readTypedObject(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
    }

    public static void writeTypedObject(Parcel parcel, Parcelable value, int flags) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, flags);
        }
    }

    private static final class Collector implements RememberHook {
        private final y_2 flow;
        private final MutableState state;
        private Disposable subscription;

        Collector(y_2 flow, MutableState state) {
            this.flow = flow;
            this.state = state;
        }

        @Override
        public void onAttach() {
            state.setValue(flow.N.getValue());
            subscription = flow.N.subscribe(value -> {
                state.setValue(value);
                return Unit.INSTANCE;
            });
        }

        @Override
        public void onAbandon() {
        }

        @Override
        public void onDetach() {
            if (subscription != null) {
                subscription.dispose();
            }
            subscription = null;
        }
    }
}
