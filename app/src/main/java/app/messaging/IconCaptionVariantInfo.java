package app.messaging;

/**
 * A node with: icon url and title hint.
 */
public interface IconCaptionVariantInfo extends GraphQlNodeMarker {
    String getIconUrl();

    String getTitleHint();
}
