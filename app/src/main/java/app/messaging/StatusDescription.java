/*
 * Node interface pairing a StatusCode with a description string.
 */
package app.messaging;

public interface StatusDescription extends GraphQlNodeMarker {
    StatusCode getStatus();
    String getDescription();
}
