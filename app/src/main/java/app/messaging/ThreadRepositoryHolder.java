/*
 * Seeds one state stream with an empty list and wraps that same stream in a callback, so both
 * fields share one state.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ThreadRepositoryHolder {
    public final StateFlow threadStore;
    public final MutableStateFlow threadScope;

    public ThreadRepositoryHolder() {
        MutableStateFlow _threadScope = DrawableFactory.stateOf(CollectionUtils2.createEmptyList());
        this.threadScope = _threadScope;
        this.threadStore = StateFlows.readOnly(_threadScope);
    }
}
