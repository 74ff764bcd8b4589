/*
 * Final LogParams2 subclass adding no state; both constructors have empty bodies.
 */
package app.messaging;

public final class EventPayloadVariant61 extends LogParams2 {
  public EventPayloadVariant61() {}

  public EventPayloadVariant61(int ignored) {}
}
