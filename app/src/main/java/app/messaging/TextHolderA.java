package app.messaging;

/**
 * A node with its text a.
 */
public interface TextHolderA extends GraphQlNodeMarker {
    String getTextA();
}
