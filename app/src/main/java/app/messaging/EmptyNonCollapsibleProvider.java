/*
 * Returns the shared EmptyList2.EMPTY constant instead of a new list and always reports itself
 * disabled; both constructors do nothing.
 */
package app.messaging;

import java.util.List;

public final class EmptyNonCollapsibleProvider implements ListPredicate {
    public EmptyNonCollapsibleProvider() {
    }

    public EmptyNonCollapsibleProvider(int i) {
    }

    @Override
    public List getItems() {
        return EmptyList2.EMPTY;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
