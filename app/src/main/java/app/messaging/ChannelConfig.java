package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface ChannelConfig extends GraphNode {
    /**
     * Raw ImmutableList, so the element type is unchecked and callers must cast.
     */
    default ImmutableList getChannels() { return getItems(); }
    default ImmutableList getItems() { return null; }
    default int getPriority() { return getTotalCount(); }
    default int getTotalCount() { return 0; }
    default String getLabel() { return getTitle(); }
    default String getTitle() { return null; }

    default ImmutableList getCounts() {
        return null;
    }

    default int getCountTotal() {
        return 0;
    }

    default String getCountLabel() {
        return null;
    }
}
