package app.messaging;

/**
 * A GraphQL node that exposes one StringHolder holding the primary and secondary strings.
 */
public interface StyleHolder extends GraphQlNodeMarker {
    StringHolder getStringHolder();
}
