/*
 * Final LogParams2 subclass adding no state; both constructors have empty bodies.
 */
package app.messaging;

public final class EventPayloadVariant49 extends LogParams2 {
  public EventPayloadVariant49() {}

  public EventPayloadVariant49(int ignored) {}
}
