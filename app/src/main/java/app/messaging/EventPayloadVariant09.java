/*
 * Final LogParams2 subclass adding no state; both constructors have empty bodies.
 */
package app.messaging;

public final class EventPayloadVariant09 extends LogParams2 {
  public EventPayloadVariant09() {}

  public EventPayloadVariant09(int ignored) {}
}
