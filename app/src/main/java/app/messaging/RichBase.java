/*
 * A rich block of content: its title, subtitle, caption and alt text, its items and tags, its image
 * and first item, whether it is locked or visible, and its qualified name. Each block gives the parts
 * it has; the others read as null or false.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface RichBase {
    default String describe() {
        return null;
    }

    default String getAltText() {
        return null;
    }

    default String getCaption() {
        return null;
    }

    default RangeBase getFirstItem() {
        return null;
    }

    default RangeBase getImage() {
        return null;
    }

    default ImmutableList getItems() {
        return null;
    }

    default String getQualifiedName() {
        return null;
    }

    default String getSubtitle() {
        return null;
    }

    default ImmutableList getTags() {
        return null;
    }

    default String getTitle() {
        return null;
    }

    default boolean isLocked() {
        return false;
    }

    default boolean isVisible() {
        return false;
    }
}
