/*
 * Node interface with an int count, an isEnabled boolean and an id string.
 */
package app.messaging;

public interface CountAndId extends GraphQlNodeMarker {
    int getCount();
    boolean isEnabled();
    String getId();
}
