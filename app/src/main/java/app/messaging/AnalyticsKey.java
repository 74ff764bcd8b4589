package app.messaging;

/** A parameter of an AnalyticsEvent under a fixed name; value is the name that the event carries. */
public enum AnalyticsKey {
    ErrorMessage("error_message"),
    Target("target"),
    ThreadId("thread_id");

    public final String value;

    AnalyticsKey(String value) {
        this.value = value;
    }
}
