/*
 * Final LogParams2 subclass adding nothing; both constructors have empty bodies.
 */
package app.messaging;

public final class EventPayloadVariant19 extends LogParams2 {
  public EventPayloadVariant19() {}

  public EventPayloadVariant19(int ignored) {}
}
