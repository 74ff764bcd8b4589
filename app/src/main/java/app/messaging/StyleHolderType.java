package app.messaging;

/**
 * A GraphQL node with: badge set, style. Each implementer gives the members it reads; the others
 * stay empty.
 */
public interface StyleHolderType extends GraphQlNodeMarker {
    default app.messaging.StyleType getBadgeSet() {
        return null;
    }

    default StyleType getStyle() {
        return null;
    }
}
