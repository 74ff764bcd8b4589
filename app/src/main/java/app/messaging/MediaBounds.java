package app.messaging;

/**
 * A GraphQL node with: location, bounds. Each implementer gives the members it reads; the others
 * stay empty.
 */
public interface MediaBounds extends GraphQlNodeMarker {
    default ResultNode getLocation() {
        return null;
    }

    default ResultNode getBounds() {
        return null;
    }
}
