/*
 * A sink for log events made of three strings, with an optional completion callback, while onLog
 * defaults to doing nothing.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public interface LogSink {
    void logEvent(String first, String second, String third);
    void logEventWithCallback(String first, String second, String third, Function0 callback);

    default void onLog(LogEntry event) {
    }
}
