/*
 * Returns the public items field by reference as its list; isEmpty always returns true.
 */
package app.messaging;

import java.util.List;

public final class ListSourceC implements ListPredicate {
    public List items;

    @Override
    public List getList() {
        return this.items;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }
}
