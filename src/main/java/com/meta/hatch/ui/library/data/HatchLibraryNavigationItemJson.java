/*
 * Navigation item record read from JSON, whose toArtifact turns space and saved_space items into a
 * ShareEvent and returns null for anything else. Unlike HatchLibraryArtifactJson, emptiness here
 * is tested by length alone, so strings of only whitespace count as present.
 */
package com.meta.hatch.ui.library.data;

import app.messaging.CollectionFactory;
import app.messaging.LazyMode;
import app.messaging.ShareEvent;
import app.messaging.Strings2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class HatchLibraryNavigationItemJson extends DataClassSuper {
    public static final HatchLibraryNavigationItemJson$Companion Companion = new HatchLibraryNavigationItemJson$Companion(0);
    public String xmdsIcon;
    public String spaceId;
    public String viewUrl;
    public String icon;
    public String itemKey;
    public HatchLibraryPreviewJson preview;
    public Double favoriteOrder;
    public String artifactRef;
    public String constructionStatus;
    public String title;
    public String source;

    /**
     * source, itemKey and title start empty rather than null, because toArtifact reads them without
     * null checks.
     */
    public HatchLibraryNavigationItemJson() {
        super(0);
        this.source = "";
        this.itemKey = "";
        this.title = "";
        this.favoriteOrder = null;
        this.constructionStatus = null;
        this.icon = null;
        this.xmdsIcon = null;
        this.preview = null;
        this.spaceId = null;
        this.artifactRef = null;
        this.viewUrl = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public final ShareEvent toArtifact() {
        Integer artifactType;
        String type = this.source;
        if ("space".equals(type)) {
            artifactType = LazyMode.TYPE_SPACE;
        } else if ("saved_space".equals(type)) {
            artifactType = LazyMode.TYPE_SAVED_SPACE;
        } else {
            return null;
        }
        String itemId = this.itemKey;
        // An empty itemId rejects the item, while an itemId of only whitespace passes.
        if (itemId.length() == 0) {
            return null;
        }
        String key = this.artifactRef;
        // Without a non-empty artifactRef, the key is built from the three parts type, ":" and
        // itemId.
        if (key == null || key.length() <= 0) {
            key = Strings2.concatThreeStrings(type, ":", itemId);
        }
        String title = this.title;
        HatchLibraryPreviewJson preview = this.preview;
        String imageUrl;
        // Image source order: a non-empty preview.iconUrl, then a non-empty icon, otherwise
        // null.
        if (preview == null || (imageUrl = preview.iconUrl) == null || imageUrl.length() <= 0) {
            imageUrl = this.icon;
            if (imageUrl == null || imageUrl.length() <= 0) {
                imageUrl = null;
            }
        }
        // Only whether favoriteOrder holds a value, as CollectionFactory.hasValue reports it, reaches
        // the event; the number itself is dropped.
        boolean hasSortOrder = CollectionFactory.hasValue(this.favoriteOrder);
        String caption = this.spaceId;
        // An empty caption or badge becomes null, while title, subtitle and description pass
        // through unchanged even when empty.
        if (caption == null || caption.length() <= 0) {
            caption = null;
        }
        String subtitle = this.constructionStatus;
        String description = this.viewUrl;
        String badge = this.xmdsIcon;
        if (badge == null || badge.length() <= 0) {
            badge = null;
        }
        // The last two flags are always false for navigation items.
        return new ShareEvent(artifactType, key, itemId, title, null, imageUrl, null, caption, null, subtitle, description, null, badge, imageUrl, hasSortOrder, false, false);
    }

    /**
     * The int constructor leaves every field at its Java default, so source and itemKey are null
     * there.
     */
    public HatchLibraryNavigationItemJson(int i) {
        super(0);
    }
}
