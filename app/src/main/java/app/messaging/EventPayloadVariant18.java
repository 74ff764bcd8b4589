/*
 * LogParams2 subclass with no own state; both constructors do nothing.
 */
package app.messaging;

public final class EventPayloadVariant18 extends LogParams2 {
  public EventPayloadVariant18() {}

  public EventPayloadVariant18(int ignored) {}
}
