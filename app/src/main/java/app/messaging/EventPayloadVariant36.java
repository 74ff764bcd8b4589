/*
 * LogParams2 subclass with no fields; neither constructor runs any code.
 */
package app.messaging;

public final class EventPayloadVariant36 extends LogParams2 {
  public EventPayloadVariant36() {}

  public EventPayloadVariant36(int ignored) {}
}
