/*
 * Node interface with two strings, an isEnabled boolean and an int count.
 */
package app.messaging;

public interface MediaCountEntry extends GraphQlNodeMarker {
    String getFirst();
    default String getCounterLabel() { return null; }
    String getSecond();
    default String getCounterKind() { return null; }
    boolean isEnabled();
    default boolean hasCount() { return false; }
    int getCount();
}
