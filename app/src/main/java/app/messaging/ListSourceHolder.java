/*
 * Pairs a raw List with a ListSource; both fields start null.
 */
package app.messaging;

import java.util.List;

public final class ListSourceHolder {
    public List items;
    public ListSource source;
}
