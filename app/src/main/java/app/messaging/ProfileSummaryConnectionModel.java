package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: edges, summary.
 */
public interface ProfileSummaryConnectionModel extends GraphQlNodeMarker {
    ImmutableList getEdges();

    ProfileSummaryModel2 getSummary();
}
