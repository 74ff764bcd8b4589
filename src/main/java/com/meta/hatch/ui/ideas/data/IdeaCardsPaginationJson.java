/*
 * The paging state of an idea cards response: the cursor of the next page (null when the server
 * sends none) and whether there is a next page. PaginationJsonSerializer reads and writes it.
 */
package com.meta.hatch.ui.ideas.data;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class IdeaCardsPaginationJson extends DataClassSuper {
    public String nextCursor;
    public boolean hasNextPage;

    /** Sets no fields; the serializer or the caller fills them in. */
    public IdeaCardsPaginationJson(int i) {
        super(0);
    }
}
