package app.messaging;

/**
 * Node interface with two strings, read through getFirst and getSecond.
 */
public interface StringPairModel extends GraphQlNodeMarker {
    String getFirst();
    String getSecond();
}
