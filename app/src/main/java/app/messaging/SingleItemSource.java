/*
 * Wraps the value resolved from primaryItem in a one-element list for a ListPredicate consumer;
 * isEmpty always returns true.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.List;

public final class SingleItemSource implements ListPredicate {
    public ServiceLocator7 primaryItem;

    @Override
    public List getList() {
        ArrayList list = CollectionFactory.newArrayList();
        ServiceLocator7 item = this.primaryItem;
        Object result;
        // Resolved anew on each getList call.
        result = ServiceLocator7.resolve(item);
        list.add(result);
        return list;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }
}
