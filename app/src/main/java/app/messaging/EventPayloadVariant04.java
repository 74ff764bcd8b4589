/*
 * LogParams2 subclass with no fields; neither constructor runs any code.
 */
package app.messaging;

public final class EventPayloadVariant04 extends LogParams2 {
  public EventPayloadVariant04() {}

  public EventPayloadVariant04(int ignored) {}
}
