/*
 * Mutable paging settings that start with a page size of 4 and an empty immutable entry list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class PagingConfig {
    public int pageSize = 4;
    public ImmutableList entries = ImmutableList.of();
}
