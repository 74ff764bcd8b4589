package app.messaging;

/**
 * A node that carries a display text.
 */
public interface LabelModel2Fields extends GraphQlNodeMarker {
    String getDisplayText();
}
