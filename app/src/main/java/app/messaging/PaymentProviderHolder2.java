/*
 * Builds a change dispatcher over a scoped map holder, then exposes both the dispatcher and an
 * ActionFlow made from it.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PaymentProviderHolder2 {
    public final MutableStateFlow actionFlow;
    public final MutableStateFlow stateHolder;

    public PaymentProviderHolder2() {
        CoroutineScope scope = MapFactory2.defaultScope();
        MapHolderB holder = new MapHolderB(0);
        // The scope is put on the holder before the dispatcher wraps it.
        holder.scope = scope;
        MutableStateFlow stateFlowHolder = new MutableStateHolder(holder);
        stateHolder = stateFlowHolder;
        this.actionFlow = LayoutHelpers.newWithNull(stateFlowHolder);
    }
}
