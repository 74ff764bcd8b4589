/*
 * Node interface pairing a StatusCode with an int count.
 */
package app.messaging;

public interface StatusCount2 extends GraphQlNodeMarker {
    StatusCode getStatus();
    int getCount();
}
