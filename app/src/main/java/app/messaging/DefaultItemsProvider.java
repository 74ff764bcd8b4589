/*
 * Supplies an always-enabled list holding one EmptyItem built with argument 0, in a new mutable
 * list on each call.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.List;

public final class DefaultItemsProvider implements ListPredicate {
    @Override
    public List getItems() {
        ArrayList newArrayList = CollectionUtils2.newArrayList();
        newArrayList.add(new EmptyItem(0));
        return newArrayList;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
