/*
 * Pairs a ValueSource with a fresh empty list from CollectionFactory, which callers fill later.
 */
package app.messaging;

import java.util.ArrayList;

public final class ListHolder33 {
    public final ValueSource source;
    public final ArrayList items;

    public ListHolder33(ValueSource source) {
        this.source = source;
        this.items = CollectionFactory.newArrayList();
    }
}
