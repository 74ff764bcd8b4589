/*
 * onPayload takes an EventPayload, here named error, and onEvent carries no payload.
 */
package app.messaging;

/** Payload callback. */
public interface PayloadListener {
  void onEvent();
  void onPayload(EventPayload error);
}
