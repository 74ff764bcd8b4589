/*
 * LogParams2 subclass with no fields; neither constructor runs any code.
 */
package app.messaging;

public final class EventPayloadVariant60 extends LogParams2 {
  public EventPayloadVariant60() {}

  public EventPayloadVariant60(int ignored) {}
}
