/*
 * Final LogParams2 subclass adding no state; both constructors have empty bodies.
 */
package app.messaging;

public final class EventPayloadVariant00 extends LogParams2 {
  public EventPayloadVariant00() {}

  public EventPayloadVariant00(int ignored) {}
}
