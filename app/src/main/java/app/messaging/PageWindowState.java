/*
 * Immutable paging window: a start offset, a page size limit and whether more items follow.
 */
package app.messaging;

public final class PageWindowState {

    public final int limit;

    public final boolean hasMore;

    public final int offset;

    /**
     * Arguments come in the order offset, limit, hasMore and are stored without range checks.
     */
    public PageWindowState(int offset, int limit, boolean hasMore) {
        this.offset = offset;
        this.limit = limit;
        this.hasMore = hasMore;
    }
}
