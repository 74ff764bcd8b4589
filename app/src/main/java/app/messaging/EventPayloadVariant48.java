/*
 * LogParams2 subclass with no fields; neither constructor runs any code.
 */
package app.messaging;

public final class EventPayloadVariant48 extends LogParams2 {
  public EventPayloadVariant48() {}

  public EventPayloadVariant48(int ignored) {}
}
