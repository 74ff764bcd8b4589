package app.messaging;

/**
 * A GraphQL node with: accessibility text, action text, body, caption, read icon name, icon url,
 * link url, placeholder text, read priority, status text, read subtext, thumbnail url, title,
 * avatar url, read tracking token, enabled.
 */
public interface StringFieldModel extends GraphQlNodeMarker {
    String getAccessibilityText();

    String getActionText();

    String getBody();

    String getCaption();

    void readIconName();

    String getIconUrl();

    String getLinkUrl();

    String getPlaceholderText();

    void readPriority();

    String getStatusText();

    void readSubtext();

    String getThumbnailUrl();

    String getTitle();

    String getAvatarUrl();

    void readTrackingToken();

    boolean isEnabled();
}
