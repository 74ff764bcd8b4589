/*
 * A source, author or page of a story: its id, label, title, caption, visibility flag, image,
 * items and primary content block. StoryCard reads it from a tree and SourceNode from a model,
 * under other names for the same fields (getLinkText for getLabel, getSubtitle for getTitle,
 * getSnippet for getCaption, isArchived/hasArchived for isVisible/hasVisible, getLinks for
 * getItems, getThumbnail for getImage): each pair reads one key, so either name gives the other.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface SourceHolder3 extends GraphQlNodeMarker {
    String getId();

    ContentBlockInfo getPrimaryBlock();

    default String getLabel() {
        return getLinkText();
    }

    default String getLinkText() {
        return getLabel();
    }

    default String getTitle() {
        return getSubtitle();
    }

    default String getSubtitle() {
        return getTitle();
    }

    default String getCaption() {
        return getSnippet();
    }

    default String getSnippet() {
        return getCaption();
    }

    default boolean isVisible() {
        return isArchived();
    }

    default boolean isArchived() {
        return isVisible();
    }

    default boolean hasVisible() {
        return hasArchived();
    }

    default boolean hasArchived() {
        return hasVisible();
    }

    default ImmutableList getItems() {
        return getLinks();
    }

    default ImmutableList getLinks() {
        return getItems();
    }

    default ImageInfo5 getImage() {
        return getThumbnail();
    }

    default ImageInfo5 getThumbnail() {
        return getImage();
    }
}
