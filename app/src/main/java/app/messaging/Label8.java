package app.messaging;

/**
 * A node with: label text and priority.
 */
public interface Label8 extends GraphQlNodeMarker {
    String getLabelText();

    int getPriority();
}
