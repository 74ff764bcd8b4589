/*
 * Paging state for a list: loaded items, selected ids, the current request and listener, page
 * index and size, total count and start and end tokens.
 */
package app.messaging;

import kotlinx.coroutines.Job;

import java.util.List;

public final class PagingState2 {
    public List items;
    public java.util.Set selectedIds;
    public PageRequest request;
    public Job listener;
    public int pageIndex;
    public int pageSize;
    public int totalCount;
    public long endToken;
    public long startToken;
}
