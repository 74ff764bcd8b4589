/*
 * Creates one flow seeded empty and stores that same object in both fields, so the two fields
 * always refer to the same flow.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ScopeAliasHolder {
    public final StateFlow scopeAlias;
    public final MutableStateFlow scope;

    public ScopeAliasHolder() {
        MutableStateFlow stateFlow = FlowFactory.of(EmptyImmutableSet.EMPTY);
        this.scope = stateFlow;
        this.scopeAlias = stateFlow;
    }
}
