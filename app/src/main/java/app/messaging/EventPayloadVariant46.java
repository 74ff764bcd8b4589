/*
 * LogParams2 subclass with no own state; both constructors do nothing.
 */
package app.messaging;

public final class EventPayloadVariant46 extends LogParams2 {
  public EventPayloadVariant46() {}

  public EventPayloadVariant46(int ignored) {}
}
