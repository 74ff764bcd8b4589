/*
 * Final LogParams2 subclass adding no state; both constructors have empty bodies.
 */
package app.messaging;

public final class EventPayloadVariant13 extends LogParams2 {
  public EventPayloadVariant13() {}

  public EventPayloadVariant13(int ignored) {}
}
