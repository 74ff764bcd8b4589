package app.messaging;

/**
 * A value with a label.
 */
public interface LabelValueBase extends GraphQlNodeMarker {
    String getLabel();
}
