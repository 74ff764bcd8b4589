package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A participant's source reference that gives a list of badges (Participant2.getSourceAN).
 */
public interface SourceRefAN extends GraphQlNodeMarker {
    ImmutableList getBadges();
}
