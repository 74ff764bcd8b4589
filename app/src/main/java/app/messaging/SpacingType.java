package app.messaging;

/**
 * A GraphQL node with: medium badge count, spacing. Each implementer gives the members it reads;
 * the others stay empty.
 */
public interface SpacingType extends GraphQlNodeMarker {
    default ResultNode getMediumBadgeCount() {
        return null;
    }

    default ResultNode getSpacing() {
        return null;
    }
}
