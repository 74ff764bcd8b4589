/*
 * Plain mutable holder for a query, its listing, sort and filter settings, paged results and
 * loading flags. Both constructors leave every field at its Java default, so minCount and maxCount
 * start null.
 */
package app.messaging;

import java.util.List;

public final class ComposerState {
    public String query;
    public ListingConfig listing;
    public SortOrder sortOrder;
    public FilterState filter;
    public List results;
    public int pageIndex;
    public int pageSize;
    public Integer minCount;
    public Integer maxCount;
    public boolean hasMore;
    public boolean isLoading;
    public boolean isEmpty;

    public ComposerState() {}

    public ComposerState(int unused) {}
}
