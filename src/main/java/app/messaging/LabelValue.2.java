package app.messaging;

/**
 * Node interface with two strings, read through getLabel and getValue.
 */
public interface LabelValue extends GraphQlNodeMarker {
    String getLabel();
    String getValue();
}
