package app.messaging;

/**
 * A GraphQL node with: audience mode, count node, audience enabled.
 */
public interface AudienceModeLike extends GraphQlNodeMarker {
    String getAudienceMode();

    CountRef getCountNode();

    boolean isAudienceEnabled();
}
