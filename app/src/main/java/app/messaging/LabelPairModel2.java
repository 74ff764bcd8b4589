package app.messaging;

/**
 * Node interface with two strings, read through getFirstLabel and getSecondLabel.
 */
public interface LabelPairModel2 extends GraphQlNodeMarker {
    String getFirstLabel();
    String getSecondLabel();
}
