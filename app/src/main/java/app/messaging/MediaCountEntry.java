/*
 * Node interface with two strings, an isEnabled boolean and an int count.
 */
package app.messaging;

public interface MediaCountEntry extends GraphQlNodeMarker {
    String getFirst();
    String getSecond();
    boolean isEnabled();
    int getCount();
}
