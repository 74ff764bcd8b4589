/*
 * The paging part of an ideas response as decoded from JSON (PaginationJsonSerializer): the cursor
 * of the next page (null when none) and whether a next page exists (false by default).
 */
package com.meta.hatch.ui.ideas.data;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class IdeaCardsPaginationJson extends DataClassSuper {
    public static final IdeaCardsPaginationJson$Companion Companion = new IdeaCardsPaginationJson$Companion(0);
    public String nextCursor;
    public boolean hasNextPage;

    public IdeaCardsPaginationJson(int unused) {
        super(0);
    }
}
