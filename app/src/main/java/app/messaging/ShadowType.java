package app.messaging;

/**
 * A GraphQL node with: small badge count, shadow. Each implementer gives the members it reads; the
 * others stay empty.
 */
public interface ShadowType extends GraphQlNodeMarker {
    default ResultNode getSmallBadgeCount() {
        return null;
    }

    default ResultNode getShadow() {
        return null;
    }
}
