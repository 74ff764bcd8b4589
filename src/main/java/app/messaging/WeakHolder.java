package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import java.lang.ref.WeakReference;

/**
 * Creates a boolean StateFlowHolder starting false and exposes it through observable, a wrapper
 * over that same holder. It also keeps a flag and a WeakReference.
 */
public final class WeakHolder {
    public final MutableStateFlow observable;
    public boolean flag;

    public final MutableStateFlow state;

    public WeakReference ref;

    public WeakHolder() {
        MutableStateFlow newBooleanHolder = StateHelpers.stateFlowOf(false);
        this.state = newBooleanHolder;
        this.observable = ThreadSettingsHelpers.createWrapper(newBooleanHolder);
    }
}
