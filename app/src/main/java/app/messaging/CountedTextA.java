package app.messaging;

/**
 * Node interface pairing text with an int count; FourCounts returns it first.
 */
public interface CountedTextA extends GraphQlNodeMarker {
    String getText();
    int getCount();
}
