/*
 * An entry of the library's spaces: its slug and ids, name, title, emoji and image, update time
 * and favourite order (as JSON), artifact path, markup, sharing, shortcode, source, construction
 * and build status, server actions and view url, each null when absent. SpaceEntryJsonSerializer
 * reads and writes it.
 */
package com.meta.hatch.ui.library.spaces.repo;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonElement;

@Serializable
public final class SpaceEntryJson extends DataClassSuper {
    public String slug;
    public String spaceId;
    public String id;
    public String name;
    public String title;
    public String emoji;
    public String imageUrl;
    public JsonElement updatedAtMs;
    public JsonElement favoriteOrder;
    public String artifactPath;
    public String html;
    public Boolean isShared;
    public String shortcode;
    public String sourceUrl;
    public String constructionStatus;
    public String buildStatus;
    public Boolean hasServerActions;
    public String viewUrl;

    /** Sets no fields; the serializer fills them in. */
    public SpaceEntryJson(int i) {
        super(0);
    }
}
