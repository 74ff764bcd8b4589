/*
 * The base of the typed payloads that are attached to a send: TextPayload and
 * MediaDeliveryPayload.
 */
package app.messaging;

public abstract class TypedPayloadBase {
}
