/*
 * LogParams2 subclass with no own state; both constructors do nothing.
 */
package app.messaging;

public final class EventPayloadVariant54 extends LogParams2 {
  public EventPayloadVariant54() {}

  public EventPayloadVariant54(int ignored) {}
}
