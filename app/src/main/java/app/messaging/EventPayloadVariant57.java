/*
 * Final LogParams2 subclass adding no state; both constructors have empty bodies.
 */
package app.messaging;

public final class EventPayloadVariant57 extends LogParams2 {
  public EventPayloadVariant57() {}

  public EventPayloadVariant57(int ignored) {}
}
