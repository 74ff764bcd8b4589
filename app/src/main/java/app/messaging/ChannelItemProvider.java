package app.messaging;

/**
 * A GraphQL node with: id, name.
 */
public interface ChannelItemProvider extends GraphQlNodeMarker {
    String getId();

    String getName();
}
