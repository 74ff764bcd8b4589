/*
 * AnalyticsEvent2 subclass that only forwards the event name to its base.
 */
package app.messaging;

public final class SimpleAnalyticsEvent extends AnalyticsEvent2 {
   public SimpleAnalyticsEvent(String eventName) {
      super(eventName);
   }
}
