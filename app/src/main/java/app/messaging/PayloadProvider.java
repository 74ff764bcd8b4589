/*
 * Extends PayloadMarker with a getter returning the payload as an untyped Object.
 */
package app.messaging;

public interface PayloadProvider extends PayloadMarker {
    Object getPayload();
}
