package app.messaging;

/**
 * A GraphQL node with: child.
 */
public interface TokenSettingsHolder extends GraphQlNodeMarker {
    TokenSettings getChild();
}
