/*
 * LogParams2 subclass with no own state; both constructors do nothing.
 */
package app.messaging;

public final class EventPayloadVariant58 extends LogParams2 {
  public EventPayloadVariant58() {}

  public EventPayloadVariant58(int ignored) {}
}
