/*
 * Writes list state updates into the enricher's state flow. postState replaces the source and
 * update type and clears loading, while setLoading changes only the loading flag and keeps the
 * current source and type.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public final class StateDispatcher {
    public final E2eeMessageListEnricher controller;

    public StateDispatcher(E2eeMessageListEnricher e2eeMessageListEnricher) {
        this.controller = e2eeMessageListEnricher;
    }

    @NeverInline
    public void postState(DefaultSource defaultSource, int i) {
        E2eeMessageListEnricher enricher = this.controller;
        DefaultSource defaultSource2 = E2eeMessageListEnricher.DEFAULT_SOURCE;
        StateHolder stateFlow = enricher.stateFlow;
        ListStateUpdate update = new ListStateUpdate();
        update.source = defaultSource;
        update.updateType = i;
        update.loading = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        UiFactory.emit(stateFlow, update);
    }

    public void setLoading(boolean z) {
        E2eeMessageListEnricher enricher = this.controller;
        DefaultSource defaultSource = E2eeMessageListEnricher.DEFAULT_SOURCE;
        StateHolder stateFlow = enricher.stateFlow;
        Object current;
        DefaultSource source;
        int updateType;
        // retry until the loading flag is swapped in without losing a concurrent update
        do {
            Object value;
            current = value = stateFlow.getValue();
            ListStateUpdate update = (ListStateUpdate) value;
            source = update.source;
            updateType = update.updateType;
        } while (!stateFlow.compareAndSet(current, new ListStateUpdate(source, updateType, z)));
    }
}
