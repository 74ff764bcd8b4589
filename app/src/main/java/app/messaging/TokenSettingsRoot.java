package app.messaging;

/**
 * A GraphQL node with: child.
 */
public interface TokenSettingsRoot extends GraphQlNodeMarker {
    TokenSettingsHolder getChild();
}
