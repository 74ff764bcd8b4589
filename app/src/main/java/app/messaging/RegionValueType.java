/*
 * The node that a link or region edge leads to (an article, a story); the tree nodes that stand for
 * it implement it.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface RegionValueType {
    /**
     * getTags, getCreationTime and getId are the only abstract members, so every implementer must
     * supply these three; all other members fall back to the defaults below.
     */
    ImmutableList getTags();

    /**
     * Numeric defaults are zero, so an unset creation time or view count reads the same as a real
     * zero unless hasCreationTime or hasViews is overridden too.
     */
    default long getCreationTime2() {
        return 0;
    }

    default ImmutableList getScores() {
        return null;
    }

    default ImmutableList getBlocks() {
        return null;
    }

    default boolean hasCreationTime() {
        return false;
    }

    default boolean hasScores() {
        return false;
    }

    long getCreationTime();

    default ImmutableList getTopics() {
        return null;
    }

    default long getViews() {
        return 0;
    }

    default ImmutableList getItems() {
        return null;
    }

    default boolean hasTimestamp() {
        return false;
    }

    default boolean hasViews() {
        return false;
    }

    /**
     * The defaults for this title, the child views and the text return null, so callers of an
     * implementer that does not override them must handle null.
     */
    default String getTitle() {
        return null;
    }

    String getId();

    default RefListView getAddress() {
        return null;
    }

    default StatusKind getState() {
        return null;
    }

    default RefUriHolderView getThumbnailHolder() {
        return null;
    }
    default OwnerView getAuthor() { return null; }
    default CounterView getLocation() { return null; }
    default MetaView getMedia() { return null; }
    default KindCode getPrivacy() { return null; }
    default String getText() { return null; }
}
