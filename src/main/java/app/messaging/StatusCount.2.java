/*
 * Node interface pairing a StatusCode with an int count.
 */
package app.messaging;

public interface StatusCount extends GraphQlNodeMarker {
    StatusCode getStatus();
    int getCount();
}
