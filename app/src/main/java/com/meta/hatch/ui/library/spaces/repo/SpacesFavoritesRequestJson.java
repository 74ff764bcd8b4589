/*
 * A serializable request that sets the favorite order of one space, named by its slug.
 */
package com.meta.hatch.ui.library.spaces.repo;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class SpacesFavoritesRequestJson extends DataClassSuper {
    public static final SpacesFavoritesRequestJson$Companion Companion = new SpacesFavoritesRequestJson$Companion(0);
    public String slug;
    public double favoriteOrder;

    public SpacesFavoritesRequestJson() {
        super(0);
    }
}
