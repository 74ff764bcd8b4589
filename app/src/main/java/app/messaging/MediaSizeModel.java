package app.messaging;

/**
 * A node with: width and display text.
 */
public interface MediaSizeModel extends GraphQlNodeMarker {
    int getWidth();

    String getDisplayText();
}
