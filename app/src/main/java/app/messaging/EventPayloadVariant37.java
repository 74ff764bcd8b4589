/*
 * Final LogParams2 subclass adding no state; both constructors have empty bodies.
 */
package app.messaging;

public final class EventPayloadVariant37 extends LogParams2 {
  public EventPayloadVariant37() {}

  public EventPayloadVariant37(int ignored) {}
}
