/*
 * LogParams2 subclass with no fields; neither constructor runs any code.
 */
package app.messaging;

public final class EventPayloadVariant20 extends LogParams2 {
  public EventPayloadVariant20() {}

  public EventPayloadVariant20(int ignored) {}
}
