package app.messaging;

/**
 * A GraphQL node with: privacy text, privacy enabled.
 */
public interface PrivacyModel extends GraphQlNodeMarker {
    String getPrivacyText();

    boolean isPrivacyEnabled();
}
