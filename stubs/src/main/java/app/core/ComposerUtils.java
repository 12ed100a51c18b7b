// Stand-in for Compose runtime's helpers: mutableStateOf, updateChangedFlags, Updater.set, LaunchedEffect.
package app.core;

import functions.Function2;
import java.util.Objects;

public final class ComposerUtils {
    private static final int LOW_BITS = 0x49249248;
    private static final int HIGH_BITS = LOW_BITS << 1;

    private ComposerUtils() {
    }

    public static MutableState mutableStateOf(Object value) {
        return new Value(value);
    }

    public static int updateChangedFlags(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        return (flags & ~(LOW_BITS | HIGH_BITS)) | low | (high >>> 1) | ((low << 1) & high);
    }

    public static void set(Composer composer, Function2 setter, Object value) {
        composer.changed(value);
        // The setter runs on every pass, changed or not, where Compose's Updater.set runs it only
        // when inserting or when the value changed.
        setter.invoke(composer.parent(), value);
    }

    /**
     * Unlike Compose's LaunchedEffect, the block runs synchronously when remembered, with no
     * coroutine, and a Disposable it returns is disposed on leaving.
     */
    public static void launchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        boolean changed = composer.changed(key1) | composer.changed(key2);
        if (composer.rememberedValue() == ComposerDefaults.EMPTY || changed) {
            composer.updateRememberedValue(new Effect(block));
        }
    }

    private static final class Value implements MutableState, snapshotstate.TrackedState {
        private volatile Object value;

        Value(Object value) {
            this.value = value;
        }

        @Override
        public Object getValue() {
            return value;
        }

        @Override
        public void setValue(Object value) {
            if (!Objects.equals(this.value, value)) {
                this.value = value;
                Composer.scheduleAll();
            }
        }
    }

    private static final class Effect implements RememberHook {
        private final Function2 block;
        private Object result;

        Effect(Function2 block) {
            this.block = block;
        }

        @Override
        public void onAttach() {
            result = block.invoke(EffectScopes.SHARED, null);
        }

        @Override
        public void onAbandon() {
        }

        @Override
        public void onDetach() {
            if (result instanceof Disposable disposable) {
                disposable.dispose();
            }
            result = null;
        }
    }
}
