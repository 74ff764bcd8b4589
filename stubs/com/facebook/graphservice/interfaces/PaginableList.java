/*
 * Stand-in for the GraphQL runtime's paginable list (a connection's items with its paging
 * state), which can't be had.
 */
package com.facebook.graphservice.interfaces;

import com.google.common.collect.ImmutableList;

public final class PaginableList {
    public final ImmutableList list;
    /** The paging state of the connection (its page info), or null when it is not paged. */
    public final Object pageInfo;

    private PaginableList(ImmutableList list, Object pageInfo) {
        this.list = list;
        this.pageInfo = pageInfo;
    }

    public static PaginableList withoutPaging(ImmutableList list) {
        return new PaginableList(list, null);
    }

    public static PaginableList withMetadata(ImmutableList list, Object pageInfo) {
        return new PaginableList(list, pageInfo);
    }
}
