package app.messaging;

/**
 * A node with its text f.
 */
public interface CardBrandApi extends GraphQlNodeMarker {
    String getTextF();
}
