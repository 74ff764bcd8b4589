/*
 * Final LogParams2 subclass adding no state; both constructors have empty bodies.
 */
package app.messaging;

public final class EventPayloadVariant21 extends LogParams2 {
  public EventPayloadVariant21() {}

  public EventPayloadVariant21(int ignored) {}
}
