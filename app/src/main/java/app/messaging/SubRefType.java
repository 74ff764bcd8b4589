package app.messaging;

/**
 * A GraphQL node with: sub ref.
 */
public interface SubRefType extends GraphQlNodeMarker {
    SubType getSubRef();
}
