/*
 * Final LogParams2 subclass adding nothing; both constructors have empty bodies.
 */
package app.messaging;

public final class EventPayloadVariant07 extends LogParams2 {
  public EventPayloadVariant07() {}

  public EventPayloadVariant07(int ignored) {}
}
