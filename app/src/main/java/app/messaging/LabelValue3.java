package app.messaging;

/**
 * Node interface with two strings, read through getLabel and getValue.
 */
public interface LabelValue3 extends GraphQlNodeMarker {
    String getLabel();
    String getValue();
}
