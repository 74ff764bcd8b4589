package app.messaging;

/**
 * A GraphQL node with: name.
 */
public interface TagItemNodeInterface extends GraphQlNodeMarker {
    String getName();
}
