/*
 * Preview of a library item read from JSON: icon_url and thumbnail_url. The Companion returns the
 * shared serializer.
 */
package com.meta.hatch.ui.library.data;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchLibraryPreviewJson extends DataClassSuper {
    public static final HatchLibraryPreviewJson$Companion Companion = new HatchLibraryPreviewJson$Companion(0);
    public String iconUrl;
    public String thumbnailUrl;

    /**
     * The default preview has neither url.
     */
    public HatchLibraryPreviewJson() {
        super(0);
        this.iconUrl = null;
        this.thumbnailUrl = null;
    }

    /**
     * The int constructor leaves the fields at their defaults for the serializer to fill.
     */
    public HatchLibraryPreviewJson(int i) {
        super(0);
    }
}
