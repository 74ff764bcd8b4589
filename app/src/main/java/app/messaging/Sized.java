package app.messaging;

/**
 * A node with: sized label a, sized label b, sized value, debug id, sized label c, height, id and width.
 */
public interface Sized extends GraphQlNodeMarker {
    String getSizedLabelA();

    String getSizedLabelB();

    int getSizedValue();

    String getDebugId();

    String getSizedLabelC();

    int getHeight();

    String getId();

    int getWidth();
}
