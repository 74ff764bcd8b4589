/*
 * Final LogParams2 subclass adding no state; both constructors have empty bodies.
 */
package app.messaging;

public final class EventPayloadVariant45 extends LogParams2 {
  public EventPayloadVariant45() {}

  public EventPayloadVariant45(int ignored) {}
}
