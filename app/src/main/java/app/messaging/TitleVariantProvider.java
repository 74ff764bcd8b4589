package app.messaging;

/**
 * A GraphQL node with: title, subtitle.
 */
public interface TitleVariantProvider extends GraphQlNodeMarker {
    String getTitle();

    String getSubtitle();
}
