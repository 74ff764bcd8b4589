/*
 * Final LogParams2 subclass adding nothing; both constructors have empty bodies.
 */
package app.messaging;

public final class EventPayloadVariant15 extends LogParams2 {
  public EventPayloadVariant15() {}

  public EventPayloadVariant15(int ignored) {}
}
