/*
 * The shared analytics logger of the app-wide singletons (MarkerHolder.logger): createEvent makes a
 * QuickEvent under the given name whose values are kept by an AnalyticsEvent2 and logged by it on
 * flush; isEmpty and size report the values it holds so far.
 */
package app.messaging;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Map;

public final class QuickEventLogger {
    public QuickEventLogger() {
    }

    /** A new event named eventName; nothing is logged until it is flushed. */
    public QuickEvent createEvent(String eventName) {
        return new Event(new AnalyticsEvent2(eventName));
    }

    /** A QuickEvent whose values go to an AnalyticsEvent2. */
    static final class Event extends QuickEvent {
        final AnalyticsEvent2 event;

        Event(AnalyticsEvent2 event) {
            this.event = event;
        }

        @Override
        public void putNode(JsonNode node, String key) {
            event.putObject(key, node);
        }

        @Override
        public void putDouble(String key, double value) {
            event.putDouble(key, value);
        }

        @Override
        public void putInt(String key, int value) {
            event.putLong(key, value);
        }

        @Override
        public void putLong(String key, long value) {
            event.putLong(key, value);
        }

        @Override
        public void putString(String key, String value) {
            event.putString(key, value);
        }

        @Override
        public void putBoolean(String key, boolean value) {
            event.putBoolean(key, value);
        }

        @Override
        public void putObject(Object value, String key) {
            event.putObject(key, value);
        }

        @Override
        public void putAll(Map map) {
            event.extras.putAll(map);
        }

        @Override
        public void clear() {
            event.extras.clear();
        }

        @Override
        public void flush() {
            event.log();
        }

        @Override
        public boolean isEmpty() {
            return event.extras.isEmpty();
        }

        @Override
        public int size() {
            return event.extras.size();
        }
    }
}
