package app.messaging;

/**
 * A GraphQL node with: title, subtitle.
 */
public interface TitleAltVariantProvider extends GraphQlNodeMarker {
    String getTitle();

    String getSubtitle();
}
