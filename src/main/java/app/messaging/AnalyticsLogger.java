package app.messaging;

/** Makes the app's analytics events; each event is logged by its own log(). */
public class AnalyticsLogger {
    public AnalyticsLogger() {
    }

    public AnalyticsEvent2 createEvent(String name) { return new AnalyticsEvent2(name); }
    public AnalyticsEvent2 newEvent(String name) { return new AnalyticsEvent2(name); }
    public AnalyticsEvent2 getEvent(String name) { return new AnalyticsEvent2(name); }
}
