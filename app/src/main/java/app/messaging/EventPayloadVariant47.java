/*
 * Final LogParams2 subclass adding nothing; both constructors have empty bodies.
 */
package app.messaging;

public final class EventPayloadVariant47 extends LogParams2 {
  public EventPayloadVariant47() {}

  public EventPayloadVariant47(int ignored) {}
}
