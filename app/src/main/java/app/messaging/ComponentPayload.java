/*
 * Payload that carries one participant event as its component.
 */
package app.messaging;

public final class ComponentPayload extends PayloadBase {
   public ParticipantEvent component;
}
