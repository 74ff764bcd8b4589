/*
 * Final LogParams2 subclass adding no state; both constructors have empty bodies.
 */
package app.messaging;

public final class EventPayloadVariant25 extends LogParams2 {
  public EventPayloadVariant25() {}

  public EventPayloadVariant25(int ignored) {}
}
