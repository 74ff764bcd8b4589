/*
 * Creates one flow seeded empty and stores that same object in both fields, so the two fields
 * always refer to the same flow.
 */
package app.messaging;

import kotlinx.coroutines.flow.StateFlow;

public final class ScopeAliasHolder {
    public final StateFlow scopeAlias;
    public final ValueStream scope;

    public ScopeAliasHolder() {
        ValueStream stateFlow = FlowFactory.of(EmptyElements.EMPTY);
        this.scope = stateFlow;
        this.scopeAlias = stateFlow;
    }
}
