package app.messaging;

/**
 * A GraphQL node with: user.
 */
public interface ThemeViewer extends GraphQlNodeMarker {
    ThemeOwner getUser();
}
