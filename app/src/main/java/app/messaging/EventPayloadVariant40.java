/*
 * LogParams2 subclass with no fields; neither constructor runs any code.
 */
package app.messaging;

public final class EventPayloadVariant40 extends LogParams2 {
  public EventPayloadVariant40() {}

  public EventPayloadVariant40(int ignored) {}
}
