/*
 * Page info read from JSON: has_next_page and end_cursor. The Companion returns the shared
 * serializer.
 */
package com.meta.hatch.ui.library.data;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchLibraryPageInfoJson extends DataClassSuper {
    public static final HatchLibraryPageInfoJson$Companion Companion = new HatchLibraryPageInfoJson$Companion(0);
    public boolean hasNextPage;
    public String endCursor;

    /**
     * The default is a last page: hasNextPage false and no cursor.
     */
    public HatchLibraryPageInfoJson() {
        super(0);
        this.hasNextPage = false;
        this.endCursor = null;
    }

    /**
     * The int constructor leaves the fields at their defaults for the serializer to fill.
     */
    public HatchLibraryPageInfoJson(int i) {
        super(0);
    }
}
