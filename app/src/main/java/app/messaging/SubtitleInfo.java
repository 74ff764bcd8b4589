package app.messaging;

/**
 * A node with: text and language.
 */
public interface SubtitleInfo extends GraphQlNodeMarker {
    String getText();

    String getLanguage();
}
