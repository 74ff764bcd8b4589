/*
 * LogParams2 subclass with no fields; neither constructor runs any code.
 */
package app.messaging;

public final class EventPayloadVariant16 extends LogParams2 {
  public EventPayloadVariant16() {}

  public EventPayloadVariant16(int ignored) {}
}
