/*
 * Final LogParams2 subclass adding nothing; both constructors have empty bodies.
 */
package app.messaging;

public final class EventPayloadVariant35 extends LogParams2 {
  public EventPayloadVariant35() {}

  public EventPayloadVariant35(int ignored) {}
}
