/*
 * Node interface pairing an int count with an isEnabled boolean.
 */
package app.messaging;

public interface CountEnabled extends GraphQlNodeMarker {
    int getCount();
    boolean isEnabled();
}
