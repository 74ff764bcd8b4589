/*
 * Declares a node whose nine getters all default to null: two LinePairProvider nodes, three raw
 * ImmutableList values, three strings and one ItemPairProvider2, so callers must null-check every
 * result.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface DetailProvider2 extends GraphQlNodeMarker {
    default LinePairProvider getLinePairs() {
        return null;
    }
    /**
     * Raw ImmutableList, so element types are unchecked.
     */
    default ImmutableList getItems() {
        return null;
    }
    default String getSubtitle() {
        return null;
    }

    default ImmutableList getMediaUrls() {
        return null;
    }

    default String getMediaTitle() {
        return null;
    }

    default LinePairProvider getDetail() {
        return null;
    }

    default ImmutableList getDetailItems() {
        return null;
    }

    default String getSummary() {
        return null;
    }

    default ItemPairProvider2 getMediaInfo() {
        return null;
    }
}
