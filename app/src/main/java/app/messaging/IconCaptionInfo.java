package app.messaging;

/**
 * A node with: icon url and title hint.
 */
public interface IconCaptionInfo extends GraphQlNodeMarker {
    String getIconUrl();

    String getTitleHint();
}
