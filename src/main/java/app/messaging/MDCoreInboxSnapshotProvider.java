/*
 * Exposes an inbox snapshot's flow and items, and lets callers replace or clear the items, by
 * forwarding each call to the InboxSnapshotState held in lazyDelegate. When that state is null,
 * reads fall back to an empty flow or an empty list, and writes do nothing.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import com.facebook.auth.usersession.FbUserSession;

import java.util.List;

/**
 * Provides the inbox snapshot by delegating to a lazily created snapshot state.
 */
public final class MDCoreInboxSnapshotProvider implements NetworkCallbacks, SnapshotSource {

    public final ServiceLocator7 provider;
    public final LazyValue4 lazyDelegate;

    public MDCoreInboxSnapshotProvider(FbUserSession session) {
        Checks.checkNotNullParameter(session, 0);
        this.provider = ServiceLocator4.getLazy(session, 116104);
        // The factory is given this provider as well as the session.
        this.lazyDelegate = LazyFactory2.create(
                new InboxSnapshotFactory(session, this, 51));
    }

    @Override
    public FlowCollector4 getFlow() {
        InboxSnapshotState state = (InboxSnapshotState) this.lazyDelegate.getValue();
        if (state != null) {
            return state.flow;
        }
        return EmptySnapshotFlow.INSTANCE;
    }

    @Override
    public List getItems() {
        InboxSnapshotState state = (InboxSnapshotState) lazyDelegate.getValue();
        if (state != null) return InboxSnapshotState.itemsOf(state);
        return EmptyList.INSTANCE;
    }

    @Override
    public void setItems(List entries) {
        // The argument is checked before the state lookup, so a null list fails even when no state
        // exists.
        Checks.checkNotNullArgument(entries);
        InboxSnapshotState state = (InboxSnapshotState) lazyDelegate.getValue();
        if (state != null) state.setItems(entries);
    }

    @Override
    public void clear() {
        InboxSnapshotState state = (InboxSnapshotState) lazyDelegate.getValue();
        if (state != null) state.clear();
    }
}
