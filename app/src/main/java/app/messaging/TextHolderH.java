package app.messaging;

/**
 * A node with its text f.
 */
public interface TextHolderH extends GraphQlNodeMarker {
    String getTextF();
}
