package app.messaging;

/**
 * A tree model node that carries a label's text.
 */
public interface LabelHolder2Provider extends GraphQlNodeMarker {
    String getLabelText();
}
