/*
 * LogParams2 subclass with no fields; neither constructor runs any code.
 */
package app.messaging;

public final class EventPayloadVariant12 extends LogParams2 {
  public EventPayloadVariant12() {}

  public EventPayloadVariant12(int ignored) {}
}
