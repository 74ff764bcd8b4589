package app.messaging;

/**
 * A GraphQL node with a single title name string.
 */
public interface TitleNameProvider extends GraphQlNodeMarker {
    String getName();
}
