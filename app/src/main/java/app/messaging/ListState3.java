/*
 * Starts with empty immutable items and pendingItems lists and stateValue set to
 * ListStateValue.DEFAULT.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public final class ListState3 {
    public ListStateValue stateValue;
    /**
     * Both lists are final and immutable, so they stay empty for the object's lifetime; only
     * stateValue can change.
     */
    public final ImmutableList items = ImmutableList.of();
    public final ImmutableList pendingItems = ImmutableList.of();

    @NeverInline
    public ListState3() {
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        stateValue = ListStateValue.DEFAULT;
    }
}
