/*
 * LogParams2 subclass with no own state; both constructors do nothing.
 */
package app.messaging;

public final class EventPayloadVariant02 extends LogParams2 {
  public EventPayloadVariant02() {}

  public EventPayloadVariant02(int ignored) {}
}
