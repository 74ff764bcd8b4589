package app.messaging;

/**
 * A GraphQL node with: title, subtitle.
 */
public interface TitleAltProvider extends GraphQlNodeMarker {
    String getTitle();

    String getSubtitle();
}
