package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: match details, status, type.
 */
public interface AttachmentModel3 extends GraphQlNodeMarker {
    ImmutableList getMatchDetails();

    MatchResult2 getStatus();

    MatchType getType();
}
