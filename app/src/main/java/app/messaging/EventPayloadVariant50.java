/*
 * LogParams2 subclass with no own state; both constructors do nothing.
 */
package app.messaging;

public final class EventPayloadVariant50 extends LogParams2 {
  public EventPayloadVariant50() {}

  public EventPayloadVariant50(int ignored) {}
}
