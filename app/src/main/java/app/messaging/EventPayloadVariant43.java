/*
 * Final LogParams2 subclass adding nothing; both constructors have empty bodies.
 */
package app.messaging;

public final class EventPayloadVariant43 extends LogParams2 {
  public EventPayloadVariant43() {}

  public EventPayloadVariant43(int ignored) {}
}
