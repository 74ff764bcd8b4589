/*
 * Empty base interface; PayloadProvider extends it to add getPayload.
 */
package app.messaging;

public interface PayloadMarker {
}
