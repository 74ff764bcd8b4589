/*
 * Node interface with two strings, read through getValue and getId.
 */
package app.messaging;

public interface ValueIdHolder extends GraphQlNodeMarker {
    String getValue();
    String getId();
}
