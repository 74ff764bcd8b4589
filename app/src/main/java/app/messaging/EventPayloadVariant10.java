/*
 * LogParams2 subclass with no own state; both constructors do nothing.
 */
package app.messaging;

public final class EventPayloadVariant10 extends LogParams2 {
  public EventPayloadVariant10() {}

  public EventPayloadVariant10(int ignored) {}
}
