package app.messaging;

/**
 * A GraphQL node with: connection.
 */
public interface ThemeOwner extends GraphQlNodeMarker {
    ThemeConnection getConnection();
}
