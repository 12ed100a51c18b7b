// Stand-in for Compose's empty DisposableEffectResult.
package tracking;

public final class NoOpDisposal implements app.core.Disposable {
    @Override
    public void dispose() {
    }
}
