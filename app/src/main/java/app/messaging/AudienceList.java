package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * The list of an audience in a tree model: its entries and their summary.
 */
public interface AudienceList extends GraphQlNodeMarker {
    default ImmutableList getImages() {
        return null;
    }

    default ImmutableList getEntries() {
        return null;
    }

    default AudienceSummary getSummary() {
        return null;
    }

    default AudienceSummary getImageNode() {
        return null;
    }
}
