/*
 * Final LogParams2 subclass adding nothing; both constructors have empty bodies.
 */
package app.messaging;

public final class EventPayloadVariant39 extends LogParams2 {
  public EventPayloadVariant39() {}

  public EventPayloadVariant39(int ignored) {}
}
