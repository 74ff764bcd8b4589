/*
 * Final LogParams2 subclass adding no state; both constructors have empty bodies.
 */
package app.messaging;

public final class EventPayloadVariant33 extends LogParams2 {
  public EventPayloadVariant33() {}

  public EventPayloadVariant33(int ignored) {}
}
