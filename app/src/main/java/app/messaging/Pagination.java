/*
 * Exposes a GraphQlTree node as a PaginatedNode with a next-page flag and a PaginableList of
 * PaginationItem nodes.
 */
package app.messaging;

import com.facebook.graphservice.interfaces.PaginableList;

public final class Pagination extends GraphQlTree implements PaginatedNode {

    public Pagination(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public boolean hasNextPage() {
        return getBooleanValue(1620209145);
    }

    @Override
    public PaginableList getPaginableList() {
        // The list is looked up by a string name rather than by an int key.
        return getCachedPaginableTreeList("msgr_channel_prompt_submissions_paginating", PaginationItem.class, -1585333527);
    }
}
