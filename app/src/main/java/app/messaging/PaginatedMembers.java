/*
 * Hands out the membership list as a PaginableList of Banner3 nodes. The list is keyed by a string
 * name, not by the integer keys the sibling nodes use.
 */
package app.messaging;

import com.facebook.graphservice.interfaces.PaginableList;

// Paginated list wrapper for thread membership data.
public final class PaginatedMembers extends GraphQLTreeNode implements PaginatedList {
    public PaginatedMembers(int initialOffset, int[] fieldKeys) {
        super(initialOffset, fieldKeys);
    }

    @Override
    public PaginableList getPaginableList() {
        return getCachedPaginableTreeList("thread_members_paginated", Banner3.class, -631982066);
    }
}
