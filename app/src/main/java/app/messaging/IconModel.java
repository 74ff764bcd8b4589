/*
 * An icon (or the style a text is drawn in), as the widgets, slots and texts hold it; an icon
 * node (Icon6) gives its image's URI.
 */
package app.messaging;

public interface IconModel {
    String getUri();
}
