package app.messaging;

/**
 * A GraphQL node that exposes one StringHolder holding the primary and secondary strings.
 */
public interface StyleHolder9 extends GraphQlNodeMarker {
    StringHolder getStringHolder();
}
