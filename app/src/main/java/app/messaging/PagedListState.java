/*
 * Mutable holder for a list of items and a count; neither constructor sets them.
 */
package app.messaging;

import java.util.List;

public final class PagedListState extends PagedListBase {
    public int count;
    public List items;

    public PagedListState() {}

    public PagedListState(int i) {}
}
