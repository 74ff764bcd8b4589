/*
 * Supplies a new, empty mutable list on each call and always reports itself enabled.
 */
package app.messaging;

import java.util.List;

public final class EmptyListProvider implements ListPredicate {
    @Override
    public List getItems() {
        return CollectionUtils2.newArrayList();
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
