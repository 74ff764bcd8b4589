package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: captions, summary, feeds, feed entry. Each implementer gives the members it
 * reads; the others stay empty.
 */
public interface CaptionListView extends GraphQlNodeMarker {
    default ImmutableList getCaptions() {
        return null;
    }

    default CaptionView getSummary() {
        return null;
    }

    default ImmutableList getFeeds() {
        return null;
    }

    default CaptionView getFeedEntry() {
        return null;
    }
}
