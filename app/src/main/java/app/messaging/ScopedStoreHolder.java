/*
 * Builds one flow that starts from an empty element set and exposes it both directly and through a
 * callback wrapper around that same flow.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import dalvik.annotation.optimization.NeverInline;

public final class ScopedStoreHolder {
    public final StateFlow storeProvider;
    public final MutableStateFlow storeScope;

    @NeverInline
    public ScopedStoreHolder() {
        MutableStateFlow _storeScope = FlowFactory.of(EmptyImmutableSet.EMPTY);
        this.storeScope = _storeScope;
        this.storeProvider = StateFlows.readOnly(_storeScope);
    }
}
