/*
 * Offers singleItem as an immutable one-element list read at call time; isEmpty always returns
 * true.
 */
package app.messaging;

import java.util.Collections;
import java.util.List;

public final class SingletonItemSource implements ListPredicate {
    public ColorSchemeItem singleItem;

    @Override
    public List getList() {
        // A null singleItem becomes a null element, not an empty list.
        return Collections.singletonList(this.singleItem);
    }

    @Override
    public boolean isEmpty() {
        return true;
    }
}
