/*
 * LogParams2 subclass with no own state; both constructors do nothing.
 */
package app.messaging;

public final class EventPayloadVariant30 extends LogParams2 {
  public EventPayloadVariant30() {}

  public EventPayloadVariant30(int ignored) {}
}
