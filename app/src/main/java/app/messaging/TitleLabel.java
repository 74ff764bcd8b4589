package app.messaging;

/**
 * A GraphQL node with a single title label string.
 */
public interface TitleLabel extends GraphQlNodeMarker {
    String getTitleLabel();
}
