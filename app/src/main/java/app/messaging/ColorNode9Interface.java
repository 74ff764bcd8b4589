package app.messaging;

/**
 * The colours of an item: highlight, background and accent (ColorNode9).
 */
public interface ColorNode9Interface {
    String getHighlightColor();
    String getBackgroundColor();
    String getAccentColor();
}
