/*
 * Runs its source with the shared effect scope on attach and keeps the returned Disposable. On
 * detach it disposes that handle and clears it, so a repeated detach does nothing; abandon does
 * nothing.
 */
package app.core;

import functions.Function1;

public final class DisposableHolder implements RememberHook {
    public final Function1 source;
    public Disposable handle;

    public DisposableHolder(Function1 source) {
        this.source = source;
    }

    @Override
    public final void onAttach() {
        this.handle = (Disposable) this.source.invoke(EffectScopes.SHARED);
    }

    @Override
    public final void onAbandon() {
    }

    @Override
    public final void onDetach() {
        Disposable current = this.handle;
        if (current != null) {
            current.dispose();
        }
        this.handle = null;
    }
}
