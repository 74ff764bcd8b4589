/*
 * Final LogParams2 subclass adding nothing; both constructors have empty bodies.
 */
package app.messaging;

public final class EventPayloadVariant23 extends LogParams2 {
  public EventPayloadVariant23() {}

  public EventPayloadVariant23(int ignored) {}
}
