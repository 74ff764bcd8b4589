package app.messaging;

/**
 * Node interface with two strings, read through getFirstText and getSecondText.
 */
public interface TextPairA extends GraphQlNodeMarker {
    String getFirstText();
    String getSecondText();
}
