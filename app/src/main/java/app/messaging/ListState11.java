/*
 * Keeps a start-to-end range, a cursor, two immutable item lists and a hasMore flag, all public
 * and mutable.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ListState11 {
    public int start;
    public int end;
    public Format2 cursor;
    public ImmutableList items;
    public ImmutableList pending;
    public boolean hasMore;
}
