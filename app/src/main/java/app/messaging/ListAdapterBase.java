/*
 * The base of the list adapters: it keeps the list of items that it is built on.
 */
package app.messaging;

import java.util.List;

public abstract class ListAdapterBase {
    public final List items;

    public ListAdapterBase(List items) {
        this.items = items;
    }
}
