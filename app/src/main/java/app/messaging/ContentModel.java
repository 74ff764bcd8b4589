package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: content type label, content subtype label, content items, uri holder, uri
 * holder b, content count, content flagged, content list, title holder, content label, text holder
 * a, text holder b, content enabled.
 */
public interface ContentModel extends GraphQlNodeMarker {
    String getContentTypeLabel();

    String getContentSubtypeLabel();

    ImmutableList getContentItems();

    UriHolderL getUriHolder();

    UriHolderM getUriHolderB();

    int getContentCount();

    boolean isContentFlagged();

    ImmutableList getContentList();

    TextHolderZ getTitleHolder();

    String getContentLabel();

    TextHolderAA getTextHolderA();

    TextHolderAB getTextHolderB();

    boolean isContentEnabled();
}
