/*
 * Final LogParams2 subclass adding no state; both constructors have empty bodies.
 */
package app.messaging;

public final class EventPayloadVariant17 extends LogParams2 {
  public EventPayloadVariant17() {}

  public EventPayloadVariant17(int ignored) {}
}
