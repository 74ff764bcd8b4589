/*
 * Builds a two-element list for a ListPredicate consumer: first the value resolved from
 * primaryItem, then secondaryItem as it is; isEmpty always returns true.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.List;

public final class DualItemSource implements ListPredicate {
    public ServiceLocator7 primaryItem;
    public SecondaryItem secondaryItem;

    @Override
    public List getList() {
        ArrayList list = CollectionFactory.newArrayList();
        ServiceLocator7 primary = this.primaryItem;
        // Resolved again on every getList call rather than cached.
        Object primaryObj = ServiceLocator7.resolve(primary);
        list.add(primaryObj);
        list.add(this.secondaryItem);
        return list;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }
}
