/*
 * Final LogParams2 subclass adding no state; both constructors have empty bodies.
 */
package app.messaging;

public final class EventPayloadVariant05 extends LogParams2 {
  public EventPayloadVariant05() {}

  public EventPayloadVariant05(int ignored) {}
}
