/*
 * Final LogParams2 subclass adding nothing; both constructors have empty bodies.
 */
package app.messaging;

public final class EventPayloadVariant59 extends LogParams2 {
  public EventPayloadVariant59() {}

  public EventPayloadVariant59(int ignored) {}
}
