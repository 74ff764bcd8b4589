package app.messaging;

import java.util.Map;

/**
 * An analytics event of one kind, made from the raw event its logger created: puts through it and
 * through the raw event fill the same parameters. Callers read the raw event under several names
 * (event, builder, data, payload, ...).
 */
public class AnalyticsEvent3 extends AnalyticsEvent2 {
    public final AnalyticsEvent2 event;
    public final AnalyticsEvent2 builder;
    public final AnalyticsEvent2 data;
    public final AnalyticsEvent2 payload;
    public final AnalyticsEvent2 logger;
    public final AnalyticsEvent2 properties;
    public final AnalyticsEvent2 sampler;
    /** Which kind of event this is, as the code that wraps the raw event numbers them. */
    public final int kind;

    public AnalyticsEvent3(AnalyticsEvent2 event, int kind) {
        super(event);
        this.event = event;
        this.builder = event;
        this.data = event;
        this.payload = event;
        this.logger = event;
        this.properties = event;
        this.sampler = event;
        this.kind = kind;
    }

    public AnalyticsEvent3(String name) {
        this(new AnalyticsEvent2(name), 0);
    }

    /** Every entry of the map as a parameter, in the map's order. */
    public void putAll(Map values) {
        this.extras.putAll(values);
    }

    public void putInt(String key, int value) { putLong(key, value); }
    public void setLongParam(String key, long value) { putLong(key, value); }
    public void setLongParam(String key, Long value) { putLong(key, value); }
    public void setBooleanParam(String key, boolean value) { putBoolean(key, value); }
    public void setBooleanParam(String key, Boolean value) { putBoolean(key, value); }
    public void addBoolParam(String key, boolean value) { putBoolean(key, value); }
    public void setMap(String key, Map value) { putMap(key, value); }
    /** An enum-like value, put as (value, key) like putObject. */
    public void setField(Object value, String key) { putObject(value, key); }
    public void setNullableField(String key, Object value) { putData(key, value); }
}
