/*
 * Provides one shared EMPTY instance built at class load.
 */
package app.messaging;

import java.util.Collections;
import java.util.List;

import redex.$StoreFenceHelper;

public final class EmptyState6 {
    public static final EmptyState6 EMPTY;

    public StateSource stateSource;
    public LongPairB stateHandler;
    public List stateItems;
    public String stateLabel;

    static {
        // The list is wrapped unmodifiable, so the shared instance's items cannot be changed
        // through it; source and handler are left null.
        List items = Collections.unmodifiableList(CollectionFactory.newList());
        EmptyState6 state = new EmptyState6();
        state.stateHandler = null;
        state.stateItems = items;
        state.stateSource = null;
        state.stateLabel = "";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        EMPTY = state;
    }
}
