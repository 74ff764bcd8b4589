/*
 * Final LogParams2 subclass adding no state; both constructors have empty bodies.
 */
package app.messaging;

public final class EventPayloadVariant29 extends LogParams2 {
  public EventPayloadVariant29() {}

  public EventPayloadVariant29(int ignored) {}
}
